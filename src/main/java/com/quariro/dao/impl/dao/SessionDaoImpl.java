/*
 * Lists the events recorded under a session name, converting each stored event row into
 * com.quariro.dao.Event with its lot loaded through LotDao.
 */
package com.quariro.dao.impl.dao;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.quariro.dao.SessionDao;
import com.quariro.dao.impl.mapper.EventMapper;
import com.quariro.dao.impl.model.Event;
import com.quariro.dto.LotVO;

import java.util.List;

import org.perf4j.aop.Profiled;
import org.springframework.transaction.annotation.Transactional;

public class SessionDaoImpl implements SessionDao {

	private final EventMapper eventMapper;
	private final LotDao lotDao;

	public SessionDaoImpl(EventMapper eventMapper, LotDao lotdao) {
		super();
		this.eventMapper = eventMapper;
		this.lotDao = lotdao;
	}

	@Override
	@Transactional
	@Profiled
	public List<com.quariro.dao.Event> eventsForSession(String name) {
		final List<Event> bysession = eventMapper.findBySession(name);
		// Lists.transform is lazy: each element access runs modelToEvent and queries the lot
		// again, including accesses after this method returns.
		return Lists.transform(bysession, modelToEvent);
	}
	
	private final Function<Event, com.quariro.dao.Event> modelToEvent = new Function<Event, com.quariro.dao.Event>() {
		@Override
		public com.quariro.dao.Event apply(final Event input) {
			// Each event loads its full lot by id, one lookup per event.
			final LotVO lotVO = lotDao.findById(input.getLotId());
			return new com.quariro.dao.Event(input.getId(), input.getSession(), lotVO, input.getFrom(),
					input.getTo(), input.getWhen());
		}
	};
}
