/*
 * Wraps each key and value in a KeyValue and hands it to a MyBatis SqlSession, logging every
 * operation at info level. exists reads a row count for the key. get unwraps the value from the
 * returned KeyValue.
 */
package com.quariro.dao.impl.mapper;

import com.quariro.dao.impl.model.KeyValue;

import org.apache.ibatis.session.SqlSession;
import org.apache.log4j.Logger;

public class KeyValueMapperImpl implements KeyValueMapper {

    private static final Logger log = Logger.getLogger(KeyValueMapperImpl.class);

    private final SqlSession sqlSession;

    public KeyValueMapperImpl(SqlSession sqlSession) {
        this.sqlSession = sqlSession;
    }

    @Override
    public void insert(String key, byte[] value) {
        log.info("Inserting key value in keyvalue");
        sqlSession.insert("com.quariro.dao.impl.mapper.KeyValueMapper.insert", new KeyValue(key, value));
    }

    @Override
    public void update(String key, byte[] value) {
        log.info("Updating key value in keyvalue");
        sqlSession.update("com.quariro.dao.impl.mapper.KeyValueMapper.update", new KeyValue(key, value));
    }

    @Override
    public boolean exists(String key) {
        log.info("Verifying if key exists");
        // The count statement's result is cast to Integer, and it may be null.
        Integer count = (Integer) sqlSession.selectOne("com.quariro.dao.impl.mapper.KeyValueMapper.count", key);
        if (log.isDebugEnabled()) {
            log.debug(String.format("Found %d entries for key %s.", count, key));
        }
        // A null count and a count of 0 both mean absent. Any positive count, including more than
        // one row, means present.
        return count != null && count > 0;
    }

    @Override
    public byte[] get(String key) {
        log.info("Getting value from keyvalue");
        Object found = sqlSession.selectOne("com.quariro.dao.impl.mapper.KeyValueMapper.get", key);
        // A missing key yields null rather than an exception.
        if (found == null) {
            return null;
        }
        return ((KeyValue) found).getValue();
    }
}
