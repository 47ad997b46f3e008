/*
 * Declares saving and updating WafermapTransfer records, and finding them by checksum or filename,
 * each with a variant limited to unconfirmed ones.
 */
package com.quariro.dao;

import java.util.List;

public interface WafermapTransferDao {
    void save(WafermapTransfer newTransfer);

    void update(WafermapTransfer transfer);

    List<WafermapTransfer> findWithChecksum(String checksum);

    List<WafermapTransfer> findWithFilename(String filename);

    List<WafermapTransfer> findWithChecksumAndNotConfirmed(String checksum);

    List<WafermapTransfer> findWithFilenameAndNotConfirmed(String filename);
}
