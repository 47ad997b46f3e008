/*
 * Wafer persistence: save a wafer and list the wafers that belong to a lot id.
 */
package com.quariro.dao.impl.mapper;

import com.quariro.dao.impl.model.Wafer;

import java.util.List;

public interface WaferMapper {
    void save(Wafer wafer);
    List<Wafer> findByLotId(Long lotId);
}
