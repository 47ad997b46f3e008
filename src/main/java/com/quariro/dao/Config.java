/*
 * Immutable settings entry as ConfigDao takes and returns it: a namespace, a filter value that
 * narrows it, a key and value, and who last changed it and when.
 */
package com.quariro.dao;

import com.quariro.dto.ConfigNamespace;

import java.util.Date;

public class Config {

    /**
     * Null for an entry not yet saved; entries read back from the DAO carry a non-null id.
     */
    private final Long id;
    private final ConfigNamespace namespace;
    private final String filter;
    private final String key;
    private final String value;
    private final Date lastUpdate;
    private final String lastUpdatedBy;

    public Config(Long id, ConfigNamespace namespace, String filter, String key, String value, Date lastUpdate,
                  String lastUpdatedBy) {
        this.id = id;
        this.namespace = namespace;
        this.filter = filter;
        this.key = key;
        this.value = value;
        this.lastUpdate = lastUpdate;
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public Long getId() {
        return id;
    }

    public ConfigNamespace getNamespace() {
        return namespace;
    }

    public String getFilter() {
        return filter;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public Date getLastUpdate() {
        return lastUpdate;
    }

    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }
}
