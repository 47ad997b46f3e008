/*
 * Byte-array values stored under string keys, with insert, update, an existence check and a
 * lookup.
 */
package com.quariro.dao.impl.mapper;

public interface KeyValueMapper {
    void insert(String key, byte[] value);
    void update(String key, byte[] value);

    boolean exists(String key);

    byte[] get(String key);
}
