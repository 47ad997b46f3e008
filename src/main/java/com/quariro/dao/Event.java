/*
 * Immutable record of a lot moving from one state to another within a session at a given time,
 * holding the whole LotVO rather than a lot id.
 */
package com.quariro.dao;

import com.quariro.dto.LotVO;

import java.util.Date;

public class Event {

    /**
     * Null until the event is added; events read back carry the id that findById accepts.
     */
    private final Long id;
    private final String sessionId;
    private final LotVO lot;
    private final String from;
    private final String to;
    private final Date when;

    public Event(Long id, String sessionId, LotVO lot, String from, String to, Date when) {
        this.id = id;
        this.sessionId = sessionId;
        this.lot = lot;
        this.from = from;
        this.to = to;
        this.when = when;
    }

    public Long getId() {
        return id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public LotVO getLot() {
        return lot;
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
