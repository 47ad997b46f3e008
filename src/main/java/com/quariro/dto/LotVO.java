/*
 * Immutable view of a lot with its wafers and its lot-level settings. Callers build one with a
 * null id before saving, and the DAOs return filled ones on reads. The set and map are kept as
 * passed, without copying, so the caller's collections are shared with it.
 */
package com.quariro.dto;

import java.util.Map;
import java.util.Set;

public class LotVO {

    /**
     * Null for a lot not yet saved, as Example builds it.
     */
    private final Long id;
    private final String name;
    private final String item;
    /**
     * Given by the caller, not computed from the wafers; EventDaoTest passes 0 with an empty wafer
     * set.
     */
    private final Integer wafersInLot;
    private final String organization;
    /**
     * Spelled probelocation here, while the Lot row calls the same value probeLocation.
     */
    private final String probelocation;
    private final String subcontractor;
    private final Set<WaferVO> wafers;
    /**
     * Lot-level settings as key to value; EventDaoTest reads back the same map it stored with the
     * lot.
     */
    private final Map<String, String> config;

    public LotVO(Long id, String name, String item, Integer wafersInLot, String organization, String probelocation,
                 String subcontractor, Set<WaferVO> wafers, Map<String, String> config) {
        this.id = id;
        this.name = name;
        this.item = item;
        this.wafersInLot = wafersInLot;
        this.organization = organization;
        this.probelocation = probelocation;
        this.subcontractor = subcontractor;
        this.wafers = wafers;
        this.config = config;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getItem() {
        return item;
    }

    public Integer getWafersInLot() {
        return wafersInLot;
    }

    public String getOrganization() {
        return organization;
    }

    public String getProbelocation() {
        return probelocation;
    }

    public String getSubcontractor() {
        return subcontractor;
    }

    public Set<WaferVO> getWafers() {
        return wafers;
    }

    public Map<String, String> getConfig() {
        return config;
    }
}
