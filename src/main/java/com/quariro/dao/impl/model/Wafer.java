/*
 * Row form of a wafer: its number within the lot given by lotId and its pass die count. Its
 * wafermaps, messages and properties are separate rows keyed by its id.
 */
package com.quariro.dao.impl.model;

public class Wafer {

    private Long id;
    private Long lotId;
    private Integer number;
    private Integer passdies;

    public Wafer(Long id, Long lotId, Integer number, Integer passdies) {
        this.id = id;
        this.lotId = lotId;
        this.number = number;
        this.passdies = passdies;
    }

    public Long getId() {
        return id;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getPassdies() {
        return passdies;
    }
}
