/*
 * Reads a lot's wafers as a set and saves a wafer under a lot id.
 */
package com.quariro.dao.impl.dao;

import com.quariro.dto.WaferVO;

import java.util.Set;

public interface WaferDao {
    
    Set<WaferVO> findByLotId(Long lotId);

    void save(Long lotId, WaferVO w);

}
