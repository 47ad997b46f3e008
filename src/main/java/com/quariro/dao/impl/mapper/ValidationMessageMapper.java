package com.quariro.dao.impl.mapper;

import java.util.List;

/**
 * findByWaferId returns a raw List. The implementation narrows it to strings.
 */
public interface ValidationMessageMapper {
    void save(Long waferId, String message);
    List findByWaferId(Long waferId);
}
