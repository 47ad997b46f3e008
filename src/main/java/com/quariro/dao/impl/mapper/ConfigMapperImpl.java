/*
 * Implements ConfigMapper by passing each call to a MyBatis SqlSession under a statement id made
 * of the interface's fully qualified name plus the method name. Calls with several arguments
 * bundle them into a parameter map whose keys the mapped statements refer to.
 * findForNamespaceFilter folds the returned Config rows into an immutable key-to-value map.
 */
package com.quariro.dao.impl.mapper;

import com.google.common.collect.ImmutableMap;
import com.quariro.dao.impl.model.Config;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;

public class ConfigMapperImpl implements ConfigMapper {

    private final SqlSession sqlSession;

    public ConfigMapperImpl(SqlSession sqlSession) {
        this.sqlSession = sqlSession;
    }

    @Override
    public void save(Config config) {
        sqlSession.insert("com.quariro.dao.impl.mapper.ConfigMapper.save", config);
    }

    @Override
    public List<Config> findAll() {
        return sqlSession.selectList("com.quariro.dao.impl.mapper.ConfigMapper.findAll");
    }

    @Override
    public Config findById(Long id) {
        // MyBatis selectOne returns null when no row matches and throws when more than one
        // matches.
        return (Config) sqlSession.selectOne("com.quariro.dao.impl.mapper.ConfigMapper.findById", id);
    }

    @Override
    public Map<String, String> findForNamespaceFilter(String namespace, String filter) {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("namespace", namespace);
        parameters.put("filter", filter);
        List<Config> configs = sqlSession.selectList("com.quariro.dao.impl.mapper.ConfigMapper.findForNamespaceFilter", parameters);
        // ImmutableMap.Builder rejects null keys or values, and build throws on duplicate keys.
        // For example, rows (a,1) and (a,2) under the same namespace and filter make the call
        // fail. No rows gives an empty map.
        ImmutableMap.Builder<String, String> mapbuilder = new ImmutableMap.Builder<String, String>();
        for (Config c : configs) {
            mapbuilder.put(c.getKey(), c.getValue());
        }
        return mapbuilder.build();
    }

    @Override
    public Config findForNamespaceFilterKey(String namespace, String filter, String key) {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("namespace", namespace);
        parameters.put("filter", filter);
        parameters.put("key", key);
        return (Config) sqlSession.selectOne("com.quariro.dao.impl.mapper.ConfigMapper.findForNamespaceFilterKey", parameters);
    }

    @Override
    public void update(Config config) {
        sqlSession.update("com.quariro.dao.impl.mapper.ConfigMapper.update", config);
    }

    @Override
    public void delete(Long id, String lastUpdateBy, Date lastUpdateDate) {
        // ImmutableMap.of throws NullPointerException on a null value, so all three arguments must
        // be non-null here. The parameter keys updated_by and last_update are what the statement
        // sees, not the Java argument names.
        sqlSession.delete("com.quariro.dao.impl.mapper.ConfigMapper.delete", ImmutableMap.of("updated_by", lastUpdateBy, "last_update", lastUpdateDate, "id", id));
    }

    @Override
    public void deleteForNamespaceFilterKey(String namespace, String filter, String key, String updatedBy, Date lastUpdate) {
        // A HashMap accepts null values, so unlike delete, null arguments reach the statement as
        // nulls.
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("namespace", namespace);
        parameters.put("filter", filter);
        parameters.put("key", key);
        parameters.put("updated_by", updatedBy);
        parameters.put("last_update", lastUpdate);

        sqlSession.delete("com.quariro.dao.impl.mapper.ConfigMapper.deleteForNamespaceFilterKey", parameters);
    }
}
