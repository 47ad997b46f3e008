package com.quariro.dao.impl.mapper;

import java.util.Map;

/**
 * Format-to-reference pairs, saved and looked up under a wafermap id.
 */
public interface ExternalFormatsMapper {
    void save(Long wafermapId, String format, String reference);
    Map<String, String> findByWafermapId(Long wafermapId);
}
