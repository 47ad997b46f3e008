/*
 * Integration test that saves a lot of two wafers, each with one wafermap, through the LotDao bean
 * from the dao-context.xml Spring context. It then reloads the lot by id and checks that every
 * scalar field, the config map and the nested wafer and wafermap collections come back unchanged.
 * The helper factories derive each wafer's values from its number, so the checks can recompute
 * what to expect.
 */
package com.quariro.dao.impl.dao;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.quariro.dto.LotVO;
import com.quariro.dto.WaferVO;
import com.quariro.dto.WafermapVO;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import static org.junit.Assert.*;

public class LotDaoTest {

    /**
     * Every value follows from the arguments: wafer(2, "W2.map") gives passdies 102, th01
     * "th01-2", slot "2" and formats "W2.map.sinf" and "W2.map.xml". The ids are null, so the
     * saved ids come from the DAO.
     */
    public static WaferVO wafer(int number, String wafermapName) {
        WafermapVO wafermap = new WafermapVO(null, wafermapName, "th01-" + number,
                ImmutableMap.of("SINF", wafermapName + ".sinf", "XML", wafermapName + ".xml"));
        return new WaferVO(null, number, 100 + number, ImmutableSet.of("checked", "flat " + number),
                ImmutableSet.of(wafermap), ImmutableMap.of("notch", "down", "slot", "" + number));
    }

    public static LotVO lot(String name, WaferVO... wafers) {
        // wafersInLot is the number of wafers passed in, so a lot with two wafers stores 2.
        return new LotVO(null, name, "ITEM", wafers.length, "Org", "Probe", "Subco",
                ImmutableSet.copyOf(wafers), ImmutableMap.of("priority", "high"));
    }

    @Test
    public void savedLotIsLoadedBackWhole() {
        LotDao lotDao = new ClassPathXmlApplicationContext("dao-context.xml").getBean(LotDao.class);

        LotVO saved = lotDao.save(lot("LOT-WHOLE", wafer(1, "W1.map"), wafer(2, "W2.map")));
        LotVO found = lotDao.findById(saved.getId());

        assertEquals(saved.getId(), found.getId());
        assertEquals("LOT-WHOLE", found.getName());
        assertEquals("ITEM", found.getItem());
        assertEquals(Integer.valueOf(2), found.getWafersInLot());
        assertEquals("Org", found.getOrganization());
        assertEquals("Probe", found.getProbelocation());
        assertEquals("Subco", found.getSubcontractor());
        assertEquals(ImmutableMap.of("priority", "high"), found.getConfig());

        // Loaded wafers come as a set in no set order, so they are keyed by wafer number; a
        // repeated number would overwrite one entry and fail the key-set check.
        Map<Integer, WaferVO> wafers = new TreeMap<Integer, WaferVO>();
        for (WaferVO w : found.getWafers()) {
            wafers.put(w.getWafernumber(), w);
        }
        assertEquals(ImmutableSet.of(1, 2), wafers.keySet());
        for (int number = 1; number <= 2; number++) {
            WaferVO w = wafers.get(number);
            assertNotNull(w.getId());
            assertEquals(Integer.valueOf(100 + number), w.getPassdies());
            assertEquals(ImmutableSet.of("checked", "flat " + number), w.getValidationMessages());
            assertEquals(ImmutableMap.of("notch", "down", "slot", "" + number), w.getProperties());
            // This runs before the size check, so an empty set throws NoSuchElementException here
            // rather than failing an assertion.
            WafermapVO wafermap = w.getWafermaps().iterator().next();
            assertEquals(1, w.getWafermaps().size());
            assertEquals("W" + number + ".map", wafermap.getName());
            assertEquals("th01-" + number, wafermap.getTh01());
            assertEquals(ImmutableMap.of("SINF", "W" + number + ".map.sinf", "XML", "W" + number + ".map.xml"),
                    wafermap.getExternalFormats());
        }
    }
}
