package com.quariro.dao.impl.mapper;

import java.util.Map;

/**
 * Format-to-reference pairs. Save takes a wafer id while the lookup takes a wafermap id.
 */
public interface ExternalFormatsMapper {
    void save(Long waferId, String format, String reference);
    Map<String, String> findByWafermapId(Long wafermapId);
}
