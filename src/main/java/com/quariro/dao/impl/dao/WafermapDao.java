/*
 * Reads a wafer's wafermaps as a set and saves one under a wafer id.
 */
package com.quariro.dao.impl.dao;

import com.quariro.dto.WafermapVO;

import java.util.Set;

public interface WafermapDao {
    
    Set<WafermapVO> findByWaferId(Long waferId);

    void save(Long waferId, WafermapVO wafermapVO);

}
