/*
 * Declares a byte-array store addressed by string keys, with put, insert and get.
 */
package com.quariro.dao;

public interface KeyValueDao {
    byte[] put(String key, byte[] value);
    byte[] insert(String key, byte[] value);

    byte[] get(String key);

}
