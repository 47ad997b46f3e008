/*
 * Mutable record of shipping a lot's wafermaps, filled through setters, then saved, looked up by
 * checksum or wafermap name, and confirmed by setting its confirmation date and calling update.
 */
package com.quariro.dao;

import com.quariro.dto.LotVO;

import java.util.Date;

public class WafermapTransfer {

    private Long id;
    /**
     * Required for save: a transfer with no lot makes save throw IllegalArgumentException and
     * write no row.
     */
    private LotVO lot;
    private Date shipmentDate;
    /**
     * While null, the transfer is found by the not-confirmed lookups; once set and updated, it is
     * not.
     */
    private Date confirmationDate;
    private String checksum;

    public WafermapTransfer() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public LotVO getLot() {
        return lot;
    }

    public void setLot(LotVO lot) {
        this.lot = lot;
    }

    public Date getShipmentDate() {
        return shipmentDate;
    }

    public void setShipmentDate(Date shipmentDate) {
        this.shipmentDate = shipmentDate;
    }

    public Date getConfirmationDate() {
        return confirmationDate;
    }

    public void setConfirmationDate(Date confirmationDate) {
        this.confirmationDate = confirmationDate;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }
}
