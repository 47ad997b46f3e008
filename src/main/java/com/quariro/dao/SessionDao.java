/*
 * Declares one lookup that returns the events of a session given as a string.
 */
package com.quariro.dao;

import java.util.List;

public interface SessionDao {
    List<Event> eventsForSession(String session);
}
