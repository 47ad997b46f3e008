/*
 * Wafermap persistence: save a wafermap and list the wafermaps for a wafer id.
 */
package com.quariro.dao.impl.mapper;

import com.quariro.dao.impl.model.Wafermap;

import java.util.List;

public interface WafermapMapper {
    void save(Wafermap wafermap);
    List<Wafermap> findByWaferId(Long waferId);
}
