/*
 * Stores byte arrays under string keys through KeyValueMapper. put updates an existing key or
 * inserts a new one, insert always inserts, and get reads in a read-only transaction. Both writes
 * return the value they were given, unchanged.
 */
package com.quariro.dao.impl.dao;

import com.quariro.dao.KeyValueDao;
import com.quariro.dao.impl.mapper.KeyValueMapper;

import org.apache.log4j.Logger;
import org.perf4j.aop.Profiled;
import org.springframework.transaction.annotation.Transactional;

public class KeyValueDaoImpl implements KeyValueDao {

    private static final Logger log = Logger.getLogger(KeyValueDaoImpl.class);
	
	private final KeyValueMapper keyValueMapper;

	public KeyValueDaoImpl(KeyValueMapper keyValueMapper) {
        this.keyValueMapper = keyValueMapper;
    }

	@Override
	@Transactional
    @Profiled(tag = "keyValueDao#put")
    public byte[] put(String key, byte[] value) {
        log.info("Putting key and value in keyvalue.");
        // The existence check and the write that follows share one transaction, so put acts as an
        // upsert.
        if (keyValueMapper.exists(key)) {
            log.debug("Entry already exist.");
            keyValueMapper.update(key, value);
        } else {
            log.debug("Creating entry.");
            keyValueMapper.insert(key, value);
        }
        return value;
    }
    
    @Override
    @Transactional
    @Profiled(tag = "keyValueDao#insert")
    public byte[] insert(String key, byte[] value) {
        // Unlike put, no existence check is made before inserting.
        keyValueMapper.insert(key, value);
        return value;
    }

    @Override
    @Transactional(readOnly = true)
    @Profiled(tag = "keyValueDao#get")
    public byte[] get(String key) {
        log.info("Getting value for key.");
        return keyValueMapper.get(key);
    }
}
