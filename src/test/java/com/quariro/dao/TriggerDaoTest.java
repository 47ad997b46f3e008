/*
 * Saves triggers and finds them by lot name prefix, then checks that the DAO call is timed. A
 * log4j appender is attached to the perf4j timing logger around one call, and its output is
 * searched for the method's tag.
 */
package com.quariro.dao;

import java.io.StringWriter;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import static org.junit.Assert.*;

public class TriggerDaoTest {

    private static TriggerDao triggerDao;

    @BeforeClass
    public static void loadContext() {
        triggerDao = new ClassPathXmlApplicationContext("dao-context.xml").getBean(TriggerDao.class);
    }

    /**
     * Builds a trigger with fixed text fields, with wafer1 and wafer25 set and all the positions
     * between them null; the argument order follows the Trigger constructor.
     */
    private static Trigger trigger(String lotname, Integer wafer1, Integer wafer25) {
        return new Trigger(lotname, "item", "org", "probe", "partner", "tester", new Date(), wafer1,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, wafer25);
    }

    @Test
    public void savedTriggersAreFoundByLotnamePrefix() {
        Trigger first = trigger("PFX-1", 1, 25);
        Trigger second = trigger("PFX-2", 2, null);
        triggerDao.save(first);
        triggerDao.save(second);
        // OTHER-PFX contains PFX but does not start with it, so the prefix lookup must leave it
        // out.
        triggerDao.save(trigger("OTHER-PFX", 3, 3));

        List<Trigger> found = triggerDao.findTriggerWhereLotnameStartsWith("PFX");
        assertEquals(2, found.size());
        // Compared with equals, so this depends on Trigger's equality; the two come back in the
        // order they were saved.
        assertEquals(first, found.get(0));
        assertEquals(second, found.get(1));
        assertTrue(triggerDao.findTriggerWhereLotnameStartsWith("NONE").isEmpty());
    }

    @Test
    public void profiledCallLogsItsTime() {
        StringWriter log = new StringWriter();
        WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
        Logger timingLogger = Logger.getLogger("org.perf4j.TimingLogger");
        timingLogger.addAppender(appender);
        try {
            triggerDao.findTriggerWhereLotnameStartsWith("X");
        } finally {
            timingLogger.removeAppender(appender);
        }
        // Uses the captured log as the failure message, so a miss shows what was logged.
        assertTrue(log.toString(), log.toString().contains("tag[findTriggerWhereLotnameStartsWith]"));
    }
}
