/*
 * Covers the transfer DAO end to end. It saves a shipped transfer of a lot and finds it by
 * checksum and by wafermap name, with and without the not-confirmed condition, then confirms it by
 * update. It also shows that a transfer with no lot is rejected without writing a row, and that
 * unknown values give empty lists. Lots come from LotDaoTest's builders, the context is shared,
 * and a JdbcTemplate counts rows directly.
 */
package com.quariro.dao;

import com.quariro.dao.impl.dao.LotDaoTest;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.Assert.*;

public class WafermapTransferDaoTest {

    private static ClassPathXmlApplicationContext context;
    private static WafermapTransferDao transferDao;

    @BeforeClass
    public static void loadContext() {
        context = new ClassPathXmlApplicationContext("dao-context.xml");
        transferDao = context.getBean(WafermapTransferDao.class);
    }

    @Test
    public void shippedTransferIsFoundAndConfirmed() {
        WafermapTransfer shipped = new WafermapTransfer();
        // The lot gets one wafer whose wafermap is named SHIP-1.map, the name the lookups below
        // use.
        shipped.setLot(LotDaoTest.lot("LOT-SHIP", LotDaoTest.wafer(1, "SHIP-1.map")));
        // A fixed instant, so the shipment date read back can be checked with equals.
        shipped.setShipmentDate(new Date(1700000000000L));
        shipped.setChecksum("sum-ship");
        transferDao.save(shipped);

        List<WafermapTransfer> byChecksum = transferDao.findWithChecksum("sum-ship");
        assertEquals(1, byChecksum.size());
        assertEquals(new Date(1700000000000L), byChecksum.get(0).getShipmentDate());
        // A freshly saved transfer has no confirmation date, which is what puts it in the
        // not-confirmed lookups.
        assertNull(byChecksum.get(0).getConfirmationDate());
        assertEquals("LOT-SHIP", byChecksum.get(0).getLot().getName());
        assertEquals(1, transferDao.findWithFilename("SHIP-1.map").size());

        WafermapTransfer transfer = transferDao.findWithFilenameAndNotConfirmed("SHIP-1.map").get(0);
        // The equal ids show that the name lookup and the checksum lookup reach the same transfer.
        assertEquals(byChecksum.get(0).getId(), transfer.getId());
        transfer.setConfirmationDate(new Date(1700000100000L));
        // After update, both not-confirmed lookups are empty, while the name lookup still finds
        // the transfer with the new date and the same checksum.
        transferDao.update(transfer);

        assertTrue(transferDao.findWithChecksumAndNotConfirmed("sum-ship").isEmpty());
        assertTrue(transferDao.findWithFilenameAndNotConfirmed("SHIP-1.map").isEmpty());
        List<WafermapTransfer> confirmed = transferDao.findWithFilename("SHIP-1.map");
        assertEquals(new Date(1700000100000L), confirmed.get(0).getConfirmationDate());
        assertEquals("sum-ship", confirmed.get(0).getChecksum());
    }

    @Test
    public void transferWithoutLotWritesNothing() {
        JdbcTemplate jdbc = new JdbcTemplate(context.getBean(javax.sql.DataSource.class));
        // Counting rows before and after shows that the failed save left no partial row behind.
        int before = jdbc.queryForObject("select count(*) from wafermap_transfer", Integer.class);
        WafermapTransfer transfer = new WafermapTransfer();
        transfer.setChecksum("sum-no-lot");
        try {
            // No lot is set, so save throws IllegalArgumentException.
            transferDao.save(transfer);
            fail("expected IllegalArgumentException");
        } catch (IllegalArgumentException expected) {
        }
        assertEquals(before, (int) jdbc.queryForObject("select count(*) from wafermap_transfer", Integer.class));
    }

    @Test
    public void unknownChecksumOrFilenameGivesEmptyLists() {
        // Every finder gives an empty list, rather than null or an exception, when nothing
        // matches.
        assertTrue(transferDao.findWithChecksum("no-such-sum").isEmpty());
        assertTrue(transferDao.findWithChecksumAndNotConfirmed("no-such-sum").isEmpty());
        assertTrue(transferDao.findWithFilename("no-such.map").isEmpty());
        assertTrue(transferDao.findWithFilenameAndNotConfirmed("no-such.map").isEmpty());
    }
}
