/*
 * Saves each config entry as its own LotConfig row with a null id through SqlSession. On read, it
 * rebuilds an immutable key-to-value map from the rows for a lot.
 */
package com.quariro.dao.impl.mapper;

import com.google.common.collect.ImmutableMap;
import com.quariro.dao.impl.model.LotConfig;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;

public class LotConfigMapperImpl implements LotConfigMapper {
    private final SqlSession sqlSession;

    public LotConfigMapperImpl(SqlSession sqlSession) {
        this.sqlSession = sqlSession;
    }

    @Override
    public void save(Long lotId, String key, String value) {
        sqlSession.insert("com.quariro.dao.impl.mapper.LotConfigMapper.save", new LotConfig(null, lotId, key, value));
    }

    @Override
    public Map<String, String> findByLotId(Long lotId) {
        List<LotConfig> configs = sqlSession.selectList("com.quariro.dao.impl.mapper.LotConfigMapper.findByLotId", lotId);
        ImmutableMap.Builder<String, String> configBuilder = new ImmutableMap.Builder<String, String>();
        // A repeated key or a null key or value among a lot's rows makes the builder throw. No
        // rows gives an empty map.
        for (LotConfig c : configs) {
            configBuilder.put(c.getKey(), c.getValue());
        }
        return configBuilder.build();
    }

    @Override
    public void save(Long lotId, Map<String, String> config) {
        // One insert per entry, so an empty map issues none. If an insert fails partway through,
        // the earlier entries have already been sent to the session.
        for(Map.Entry<String, String> e: config.entrySet()) {
            save(lotId, e.getKey(), e.getValue());
        }
    }
}
