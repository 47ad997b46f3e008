package com.quariro.dao.impl.mapper;

import java.util.List;

/**
 * Validation messages are saved and listed per wafer id.
 */
public interface ValidationMessageMapper {
    void save(Long waferId, String message);
    List<String> findByWaferId(Long waferId);
}
