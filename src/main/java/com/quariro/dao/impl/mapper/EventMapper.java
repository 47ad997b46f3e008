/*
 * Event persistence: save an event, and find all events, one by id, those for a lot id, or those
 * for a session string.
 */
package com.quariro.dao.impl.mapper;

import com.quariro.dao.impl.model.Event;

import java.util.List;

public interface EventMapper {
    void save(Event event);
    List<Event> findAll();
    Event findById(Long id);
    List<Event> findByLotId(Long lotId);
    List<Event> findBySession(String session);
}
