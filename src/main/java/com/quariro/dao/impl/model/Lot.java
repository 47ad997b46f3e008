/*
 * Row form of a lot: name, item, declared wafer count, organization, probe location and
 * subcontractor. Wafers and settings are kept in their own rows, which point back to the lot by
 * lotId.
 */
package com.quariro.dao.impl.model;

public class Lot {

    private Long id;
    private String name;
    private String item;
    /**
     * Taken as given, not counted from wafer rows; EventDaoTest stores 0 for a lot with an empty
     * wafer set.
     */
    private Integer wafersInLot;
    private String organization;
    private String probeLocation;
    private String subcontractor;

    public Lot(Long id, String name, String item, Integer wafersInLot, String organization, String probeLocation,
               String subcontractor) {
        this.id = id;
        this.name = name;
        this.item = item;
        this.wafersInLot = wafersInLot;
        this.organization = organization;
        this.probeLocation = probeLocation;
        this.subcontractor = subcontractor;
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

    public String getProbeLocation() {
        return probeLocation;
    }

    public String getSubcontractor() {
        return subcontractor;
    }
}
