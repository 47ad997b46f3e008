/*
 * Persists wafermap transfers by converting between the DAO-level WafermapTransfer, which carries
 * a whole lot object, and the mapper model, which carries only a lot id. Saving first saves the
 * lot through LotDao, puts the returned lot back on the transfer, and then inserts the converted
 * row. Updating converts and updates without saving the lot. Each finder asserts its argument,
 * runs a mapper query and returns a lazy Guava view that converts rows back, loading each row's
 * lot by id. All public methods are annotated @Transactional and @Profiled.
 */
package com.quariro.dao.impl.dao;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.quariro.dao.WafermapTransfer;
import com.quariro.dao.WafermapTransferDao;
import com.quariro.dao.impl.mapper.WafermapTransferMapper;
import com.quariro.dto.LotVO;

import java.util.List;

import org.perf4j.aop.Profiled;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

public class WafermapTransferDaoImpl implements WafermapTransferDao {

    private final LotDao lotDao;
    private final WafermapTransferMapper wafermapTransferMapper;
    /**
     * Copies id, checksum and both dates, renaming shipment to sent and confirmation to confirmed,
     * and reduces the lot to its id. A null lot would throw NullPointerException at
     * getLot().getId(), so save and update assert the lot first. It reads no instance state, so it
     * can be static.
     */
    private static final Function<WafermapTransfer, com.quariro.dao.impl.model.WafermapTransfer> TRANSFER_TO_MODEL = new Function<WafermapTransfer, com.quariro.dao.impl.model.WafermapTransfer>() {
        @Override
        public com.quariro.dao.impl.model.WafermapTransfer apply(WafermapTransfer wafermapTransfer) {
            com.quariro.dao.impl.model.WafermapTransfer transfer = new com.quariro.dao.impl.model.WafermapTransfer();
            transfer.setId(wafermapTransfer.getId());
            transfer.setLotId(wafermapTransfer.getLot().getId());
            transfer.setSentDate(wafermapTransfer.getShipmentDate());
            transfer.setConfirmedDate(wafermapTransfer.getConfirmationDate());
            transfer.setChecksum(wafermapTransfer.getChecksum());
            return transfer;
        }
    };
    /**
     * Not static, because the anonymous class reads lotDao through the enclosing instance. It is
     * built before the constructor assigns lotDao, but lotDao is only read when apply runs, and
     * that happens after construction.
     */
    private final Function<com.quariro.dao.impl.model.WafermapTransfer, WafermapTransfer> MODEL_TO_TRANSFER = new Function<com.quariro.dao.impl.model.WafermapTransfer, WafermapTransfer>() {
        @Override
        public WafermapTransfer apply(com.quariro.dao.impl.model.WafermapTransfer transfer) {
            WafermapTransfer wafermapTransfer = new WafermapTransfer();
            wafermapTransfer.setId(transfer.getId());
            wafermapTransfer.setShipmentDate(transfer.getSentDate());
            wafermapTransfer.setConfirmationDate(transfer.getConfirmedDate());
            wafermapTransfer.setChecksum(transfer.getChecksum());
            // Each conversion costs one lotDao.findById call, so a list of n rows leads to n lot
            // lookups per full pass.
            wafermapTransfer.setLot(lotDao.findById(transfer.getLotId()));
            return wafermapTransfer;
        }
    };

    public WafermapTransferDaoImpl(LotDao lotDao, WafermapTransferMapper wafermapTransferMapper) {
        this.lotDao = lotDao;
        this.wafermapTransferMapper = wafermapTransferMapper;
    }

    @Override
    @Transactional
    @Profiled
    public void save(WafermapTransfer wafermapTransfer) {
        // Assert.notNull throws IllegalArgumentException here, before any lot or transfer is
        // written.
        Assert.notNull(wafermapTransfer.getLot());
        // The lot is saved first so that the lot id copied into the row comes from the LotVO that
        // lotDao.save returns, not from the caller's unsaved object.
        LotVO saved = lotDao.save(wafermapTransfer.getLot());
        wafermapTransfer.setLot(saved);
        wafermapTransferMapper.insert(TRANSFER_TO_MODEL.apply(wafermapTransfer));
    }

    @Override
    @Transactional
    @Profiled
    public void update(WafermapTransfer wafermapTransfer) {
        Assert.notNull(wafermapTransfer.getLot());
        // Unlike save, the lot is not saved here; only its id is copied. A transfer without an id
        // is rejected before the mapper call.
        Assert.notNull(wafermapTransfer.getId());
        com.quariro.dao.impl.model.WafermapTransfer transfer = TRANSFER_TO_MODEL.apply(wafermapTransfer);
        wafermapTransferMapper.update(transfer);
    }

    @Override
    @Transactional
    @Profiled
    public List<WafermapTransfer> findWithChecksum(String checksum) {
        Assert.notNull(checksum);
        // Lists.transform returns a lazy view. MODEL_TO_TRANSFER, and with it a lotDao lookup, runs
        // again on every element access.
        return Lists.transform(wafermapTransferMapper.findByChecksum(checksum), MODEL_TO_TRANSFER);
    }

    @Override
    @Profiled
    @Transactional
    public List<WafermapTransfer> findWithFilename(String filename) {
        Assert.notNull(filename);
        return Lists.transform(wafermapTransferMapper.findByFilename(filename), MODEL_TO_TRANSFER);
    }

    @Override
    @Transactional
    @Profiled
    public List<WafermapTransfer> findWithChecksumAndNotConfirmed(String checksum) {
        // Same conversion and lazy view as findWithChecksum; only the mapper query differs.
        Assert.notNull(checksum);
        return Lists.transform(wafermapTransferMapper.findByChecksumAndNotConfirmed(checksum), MODEL_TO_TRANSFER);
    }

    @Override
    @Profiled
    @Transactional
    public List<WafermapTransfer> findWithFilenameAndNotConfirmed(String filename) {
        Assert.notNull(filename);
        return Lists.transform(wafermapTransferMapper.findByFilenameAndNotConfirmed(filename), MODEL_TO_TRANSFER);
    }
}
