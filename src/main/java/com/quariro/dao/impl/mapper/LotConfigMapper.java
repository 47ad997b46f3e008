/*
 * Lot configuration as string key and value pairs per lot id, saved one at a time or from a map,
 * and read back as a map.
 */
package com.quariro.dao.impl.mapper;

import java.util.Map;

public interface LotConfigMapper {
    void save(Long lotId, String key, String value);

    Map<String, String> findByLotId(Long lotId);

    void save(Long lotId, Map<String, String> config);
}
