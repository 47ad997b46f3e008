/*
 * Mutable row form of a wafermap transfer, filled through setters, which points at its lot by
 * lotId instead of holding a LotVO.
 */
package com.quariro.dao.impl.model;

import java.util.Date;

public class WafermapTransfer {

    /**
     * Unlike the immutable rows beside it, this row has a setter, so the id can be filled in after
     * the object is built.
     */
    private Long id;
    private Long lotId;
    private Date sentDate;
    /**
     * Stays null after the no-argument constructor until it is set.
     */
    private Date confirmedDate;
    private String checksum;

    public WafermapTransfer() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLotId() {
        return lotId;
    }

    public void setLotId(Long lotId) {
        this.lotId = lotId;
    }

    public Date getSentDate() {
        return sentDate;
    }

    public void setSentDate(Date sentDate) {
        this.sentDate = sentDate;
    }

    public Date getConfirmedDate() {
        return confirmedDate;
    }

    public void setConfirmedDate(Date confirmedDate) {
        this.confirmedDate = confirmedDate;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }
}
