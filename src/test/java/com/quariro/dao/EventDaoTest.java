/*
 * Adds three events for one lot across two sessions and reads them back in four ways: all events
 * through EventDao, one by id, the events of a session through SessionDao, and the sessions of a
 * lot name. The lot is built with a settings map, so the test also shows that settings survive the
 * trip through an event.
 */
package com.quariro.dao;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.quariro.dto.LotVO;
import com.quariro.dto.WaferVO;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import static org.junit.Assert.*;

public class EventDaoTest {

    @Test
    public void eventsOfALotAreReadBackAllByIdAndBySession() {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("dao-context.xml");
        EventDao eventDao = context.getBean(EventDao.class);
        SessionDao sessionDao = context.getBean(SessionDao.class);
        LotVO lot = new LotVO(null, "LOT-EVENTS", "ITEM", 0, "Org", "Probe", "Subco",
                ImmutableSet.<WaferVO>of(), ImmutableMap.of("stage", "probe"));
        // A fixed instant, so the date read back can be checked with equals.
        Date when = new Date(1700000000000L);

        eventDao.add(new Event(null, "session-b", lot, "queued", "probing", when));
        eventDao.add(new Event(null, "session-a", lot, "probing", "done", when));
        eventDao.add(new Event(null, "session-b", lot, "done", "shipped", when));

        // Counts on no other event being added after these three, so the last of findAll is the
        // third add.
        List<Event> all = eventDao.findAll();
        Event last = all.get(all.size() - 1);
        assertEquals("shipped", last.getTo());
        assertEquals("done", last.getFrom());
        assertEquals("session-b", last.getSessionId());
        assertEquals(when, last.getWhen());
        assertEquals("LOT-EVENTS", last.getLot().getName());
        // The lot's settings map is stored and rebuilt along with the event.
        assertEquals(ImmutableMap.of("stage", "probe"), last.getLot().getConfig());

        Event byId = eventDao.findById(last.getId());
        assertEquals(last.getId(), byId.getId());
        assertEquals("shipped", byId.getTo());

        // session-b holds the first and third events, and they come back in the order they were
        // added.
        List<Event> sessionB = sessionDao.eventsForSession("session-b");
        assertEquals(2, sessionB.size());
        assertEquals("probing", sessionB.get(0).getTo());
        assertEquals("shipped", sessionB.get(1).getTo());

        // session-a comes first although session-b's event was added first. An unknown lot name
        // gives an empty list, not null.
        List<Session> sessions = eventDao.sessionsForLotname("LOT-EVENTS");
        assertEquals(2, sessions.size());
        assertEquals("session-a", sessions.get(0).getId());
        assertEquals("session-b", sessions.get(1).getId());
        assertTrue(eventDao.sessionsForLotname("NO-SUCH-LOT").isEmpty());
    }
}
