/*
 * Row that holds one key and value of a wafer's properties, tied to it by waferId, in the same
 * shape as WaferVO's properties map.
 */
package com.quariro.dao.impl.model;

public class WaferProperty {

    private Long id;
    private Long waferId;
    private String key;
    private String value;

    public WaferProperty(Long id, Long waferId, String key, String value) {
        this.id = id;
        this.waferId = waferId;
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
