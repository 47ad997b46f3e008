/*
 * Lot persistence: save a lot, list the lots matching a lot name, load one lot by id.
 */
package com.quariro.dao.impl.mapper;

import com.quariro.dao.impl.model.Lot;

import java.util.List;

public interface LotMapper {
    void save(Lot lot);

    List<Lot> findByLotname(String lotname);

    Lot findById(Long lotId);
}
