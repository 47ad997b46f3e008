/*
 * Row form of a wafermap that belongs to the wafer with waferId. It has a name, which is the value
 * findWithFilename is given in Example, and a reference string.
 */
package com.quariro.dao.impl.model;

public class Wafermap {

    private Long id;
    private Long waferId;
    private String name;
    private String reference;

    public Wafermap(Long id, Long waferId, String name, String reference) {
        this.id = id;
        this.waferId = waferId;
        this.name = name;
        this.reference = reference;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReference() {
        return reference;
    }
}
