/*
 * Row for a key and its raw byte value, as KeyValueDao stores and returns them.
 */
package com.quariro.dao.impl.model;

public class KeyValue {

    private String key;
    private byte[] value;

    public KeyValue(String key, byte[] value) {
        this.key = key;
        this.value = value;
    }

    public byte[] getValue() {
        return value;
    }
}
