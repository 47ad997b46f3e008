/*
 * Lists the session records associated with a given lot name.
 */
package com.quariro.dao.impl.mapper;

import com.quariro.dao.impl.model.Session;

import java.util.List;

public interface SessionMapper {
    List<Session> findSessionsForLotname(String lotname);
}
