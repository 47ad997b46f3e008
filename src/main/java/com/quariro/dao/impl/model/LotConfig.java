/*
 * Row that holds one key and value of a lot's settings, tied to the lot by lotId, in the same
 * shape as LotVO's config map.
 */
package com.quariro.dao.impl.model;

public class LotConfig {

    private Long id;
    private Long lotId;
    private String key;
    private String value;

    public LotConfig(Long id, Long lotId, String key, String value) {
        this.id = id;
        this.lotId = lotId;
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
