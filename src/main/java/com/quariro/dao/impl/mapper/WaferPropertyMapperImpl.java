/*
 * Writes each wafer property as a separate WaferProperty row with a null id through SqlSession.
 * Reading rebuilds an immutable key-to-value map from the rows for a wafer.
 */
package com.quariro.dao.impl.mapper;

import com.google.common.collect.ImmutableMap;
import com.quariro.dao.impl.model.WaferProperty;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;

public class WaferPropertyMapperImpl implements WaferPropertyMapper {
    private final SqlSession sqlSession;

    public WaferPropertyMapperImpl(SqlSession sqlSession) {
        this.sqlSession = sqlSession;
    }

    @Override
    public void save(Long waferId, String key, String value) {
        sqlSession.insert("com.quariro.dao.impl.mapper.WaferPropertyMapper.save", new WaferProperty(null, waferId, key, value));
    }

    @Override
    public void save(Long waferId, Map<String, String> properties) {
        // One insert per entry, so an empty map writes nothing. A failure partway through leaves
        // the earlier inserts already issued.
        for(Map.Entry<String, String> e: properties.entrySet()) {
            save(waferId, e.getKey(), e.getValue());
        }
    }

    @Override
    public Map<String, String> findByWaferId(Long waferId) {
        List<WaferProperty> properties = sqlSession.selectList("com.quariro.dao.impl.mapper.WaferPropertyMapper.findByWaferId", waferId);
        // A duplicate key, or a null key or value among the wafer's rows, makes the builder throw.
        // No rows gives an empty map.
        ImmutableMap.Builder<String, String> propertyBuilder = new ImmutableMap.Builder<String, String>();
        for (WaferProperty p : properties) {
            propertyBuilder.put(p.getKey(), p.getValue());
        }
        return propertyBuilder.build();
    }
}
