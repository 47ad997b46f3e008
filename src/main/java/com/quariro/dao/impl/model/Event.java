/*
 * Row form of an event, pointing at its lot by lotId and at its session by the id string, where
 * the other Event type holds a whole LotVO.
 */
package com.quariro.dao.impl.model;

import java.util.Date;

public class Event {

    private Long id;
    /**
     * Lot row id; the lot's name and settings are read back from other rows.
     */
    private Long lotId;
    private String session;
    private String from;
    private String to;
    private Date when;

    public Event(Long id, Long lotId, String session, String from, String to, Date when) {
        this.id = id;
        this.lotId = lotId;
        this.session = session;
        this.from = from;
        this.to = to;
        this.when = when;
    }

    public Long getId() {
        return id;
    }

    public Long getLotId() {
        return lotId;
    }

    public String getSession() {
        return session;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Date getWhen() {
        return when;
    }
}
