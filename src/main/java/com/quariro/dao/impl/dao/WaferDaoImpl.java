/*
 * Loads and saves wafers with their dependent data. Each WaferVO combines the wafer row with its
 * wafermaps from WafermapDao, its property map and its validation messages. Saving writes the
 * wafer row first, then uses the id on the saved model to store the properties, each validation
 * message and each wafermap.
 */
package com.quariro.dao.impl.dao;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.quariro.dao.impl.mapper.ValidationMessageMapper;
import com.quariro.dao.impl.mapper.WaferMapper;
import com.quariro.dao.impl.mapper.WaferPropertyMapper;
import com.quariro.dao.impl.model.Wafer;
import com.quariro.dto.WaferVO;
import com.quariro.dto.WafermapVO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.perf4j.aop.Profiled;
import org.springframework.transaction.annotation.Transactional;

public class WaferDaoImpl implements WaferDao {
    
    private final WaferMapper waferMapper;
    private final WaferPropertyMapper waferPropertyMapper;
    private final WafermapDao wafermapDao;
    private final ValidationMessageMapper validationMessageMapper;

    public WaferDaoImpl(WaferMapper waferMapper, WaferPropertyMapper waferPropertyMapper, WafermapDao wafermapDao, ValidationMessageMapper validationMessageMapper) {
        this.waferMapper = waferMapper;
        this.waferPropertyMapper = waferPropertyMapper;
        this.wafermapDao = wafermapDao;
        this.validationMessageMapper = validationMessageMapper;
    }

    @Profiled
    @Transactional
    @Override public Set<WaferVO> findByLotId(Long lotId) {
        final List<Wafer> wafers = waferMapper.findByLotId(lotId);
        // Each wafer costs three further lookups, for wafermaps, properties and messages.
        final List<WaferVO> waferVo = Lists.transform(wafers, new Function<Wafer, WaferVO>() {
            @Override public WaferVO apply(Wafer wafer) {
                final Set<WafermapVO> wafermaps = wafermapDao.findByWaferId(wafer.getId());
                final Map<String, String> waferProperties = waferPropertyMapper.findByWaferId(wafer.getId());
                final List<String> validationMessages = validationMessageMapper.findByWaferId(wafer.getId());
                // Copying into an ImmutableSet drops duplicate messages and rejects a null one
                // with NullPointerException.
                return new WaferVO(wafer.getId(), wafer.getNumber(), wafer.getPassdies(), ImmutableSet.copyOf(validationMessages), wafermaps, waferProperties);
            }
        });
        // copyOf forces the lazy view here, inside the transaction, and collapses wafers whose
        // WaferVO values are equal, keeping the first.
        return ImmutableSet.copyOf(waferVo);
    }

    @Override @Transactional @Profiled
    public void save(Long lotId, WaferVO w) {
        final Wafer wafer = new Wafer(w.getId(), lotId, w.getWafernumber(), w.getPassdies());
        waferMapper.save(wafer);
        // Read after save so that the child rows are keyed on the id the mapper leaves on the
        // model.
        final Long waferId = wafer.getId();
        waferPropertyMapper.save(waferId, w.getProperties());
        for (String validationMessage : w.getValidationMessages()) {
            validationMessageMapper.save(waferId, validationMessage);
        }
        for (WafermapVO wafermap : w.getWafermaps()) {
            wafermapDao.save(waferId, wafermap);
        }
    }
}
