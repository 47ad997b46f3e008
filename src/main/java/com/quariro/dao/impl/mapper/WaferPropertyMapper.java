/*
 * String properties per wafer id, saved one at a time or from a map, and read back as a map.
 */
package com.quariro.dao.impl.mapper;

import java.util.Map;

public interface WaferPropertyMapper {
    void save(Long waferId, String key, String value);

    void save(Long waferId, Map<String, String> properties);

    Map<String, String> findByWaferId(Long waferId);
}
