/*
 * Row-level operations on the wafermap transfer model, which holds a lot id rather than a lot. It
 * offers insert, update, and lookups by checksum or by filename, each lookup with a variant named
 * for unconfirmed transfers.
 */
package com.quariro.dao.impl.mapper;

import com.quariro.dao.impl.model.WafermapTransfer;

import java.util.List;

public interface WafermapTransferMapper {

    void insert(WafermapTransfer wafermapTransfer);

    void update(WafermapTransfer wafermapTransfer);

    List<WafermapTransfer> findByChecksum(String checksum);

    List<WafermapTransfer> findByFilename(String filename);

    List<WafermapTransfer> findByChecksumAndNotConfirmed(String checksum);

    List<WafermapTransfer> findByFilenameAndNotConfirmed(String filename);
}
