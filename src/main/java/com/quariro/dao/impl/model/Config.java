/*
 * Row form of a settings entry, with the namespace held as text and a deletion flag that the other
 * Config type does not carry.
 */
package com.quariro.dao.impl.model;

import java.util.Date;

/**
 * A settings row. deleted marks a row as deleted; the row itself stays.
 */
public class Config {

    private Long id;
    /**
     * Lower-case text of a ConfigNamespace, for example global for Global, converted by
     * ConfigDaoImpl's NAMESPACE_TO_STRING and STRING_TO_NAMESPACE.
     */
    private String namespace;
    private String filter;
    private String key;
    private String value;
    /**
     * Kept in the deleted column as Y or N, which is what the delete test reads back with plain
     * SQL.
     */
    private Boolean deleted;
    private String updatedBy;
    private Date lastUpdate;

    public Config(Long id, String namespace, String filter, String key, String value, Boolean deleted,
                  String updatedBy, Date lastUpdate) {
        this.id = id;
        this.namespace = namespace;
        this.filter = filter;
        this.key = key;
        this.value = value;
        this.deleted = deleted;
        this.updatedBy = updatedBy;
        this.lastUpdate = lastUpdate;
    }

    public Long getId() {
        return id;
    }

    public String getNamespace() {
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

    public String getUpdatedBy() {
        return updatedBy;
    }

    public Date getLastUpdate() {
        return lastUpdate;
    }
}
