/*
 * Builds a LotVO from the lot row plus its wafers from WaferDao and its property map from
 * LotConfigMapper. Saving writes the lot row first, then each wafer and the config map under the
 * lot's id, and returns a new LotVO carrying that id.
 */
package com.quariro.dao.impl.dao;

import com.quariro.dao.impl.mapper.LotConfigMapper;
import com.quariro.dao.impl.mapper.LotMapper;
import com.quariro.dao.impl.model.Lot;
import com.quariro.dto.LotVO;
import com.quariro.dto.WaferVO;

import java.util.Map;
import java.util.Set;

import org.perf4j.aop.Profiled;
import org.springframework.transaction.annotation.Transactional;

public class LotDaoImpl implements LotDao {

	private final LotMapper lotMapper;
	private final WaferDao waferDao;
	private final LotConfigMapper lotConfigMapper;
	
	public LotDaoImpl(LotMapper lotMapper, WaferDao waferdao, LotConfigMapper lotConfigMapper) {
		super();
		this.lotMapper = lotMapper;
		this.waferDao = waferdao;
		this.lotConfigMapper = lotConfigMapper;
	}

	@Override
	@Profiled
	@Transactional
	public LotVO findById(Long id) {
		Lot lot = lotMapper.findById(id);
		// Wafers and properties are looked up by the id of the row found, one query each.
		final Set<WaferVO> wafers = waferDao.findByLotId(lot.getId());
		final Map<String, String> properties = lotConfigMapper.findByLotId(lot.getId());
	    return new LotVO(lot.getId(), 
	            lot.getName(), 
	            lot.getItem(),
	            lot.getWafersInLot(),
	            lot.getOrganization(),
	            lot.getProbeLocation(), 
	            lot.getSubcontractor(),
	            wafers,
	            properties);
	}

	@Override
	@Profiled
	@Transactional
	public LotVO save(LotVO lot) {
		final Lot lotModel = new Lot(lot.getId(), lot.getName(),lot.getItem(), lot.getWafersInLot(), lot.getOrganization(), lot.getProbelocation(), lot.getSubcontractor());
		// The id is read from lotModel after this call, so wafers and config are keyed on whatever
		// id the mapper leaves on the model.
		lotMapper.save(lotModel);
		for (WaferVO w : lot.getWafers()){
			waferDao.save(lotModel.getId(), w);
		}
		lotConfigMapper.save(lotModel.getId(), lot.getConfig());
		
		// Only the id comes from the saved model; wafers and config are the caller's objects, not
		// reread from the database.
		return new LotVO(
                lotModel.getId(), 
                lot.getName(), 
                lot.getItem(),
                lot.getWafersInLot(),
                lot.getOrganization(),
                lot.getProbelocation(), 
                lot.getSubcontractor(),
                lot.getWafers(),
                lot.getConfig());
	}

}
