/*
 * Declares event lookups by id or in full, adding events, and sessions for a lotname.
 */
package com.quariro.dao;

import java.util.List;

public interface EventDao {
    List<Event> findAll();
    Event findById(long id);
    List<Session> sessionsForLotname(String lotname);

    void add(Event event);
}
