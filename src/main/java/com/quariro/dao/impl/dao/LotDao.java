/*
 * Contract for loading a lot by id and for saving one as a LotVO.
 */
package com.quariro.dao.impl.dao;

import com.quariro.dto.LotVO;

public interface LotDao {

    LotVO findById(Long lotId);

    LotVO save(LotVO lot);

}
