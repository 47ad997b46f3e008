/*
 * Persists and loads events through EventMapper, with each event's lot handled by LotDao. Reading
 * converts every stored event row and loads its lot by id. Adding saves the lot first and stores
 * the event with the lot id that save returns. Session lookups by lot name come from SessionMapper
 * and keep only each session's id.
 */
package com.quariro.dao.impl.dao;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.quariro.dao.Event;
import com.quariro.dao.EventDao;
import com.quariro.dao.Session;
import com.quariro.dao.impl.mapper.EventMapper;
import com.quariro.dao.impl.mapper.SessionMapper;
import com.quariro.dto.LotVO;

import java.util.List;

import org.perf4j.aop.Profiled;
import org.springframework.transaction.annotation.Transactional;

public class EventDaoImpl implements EventDao {
	
	private final EventMapper eventMapper;
	private final LotDao lotDao;
	private final SessionMapper sessionMapper;

	public EventDaoImpl(EventMapper eventMapper, LotDao lotdao, SessionMapper sessionMapper) { 
		super();
		this.eventMapper = eventMapper;
		this.lotDao = lotdao;
		this.sessionMapper = sessionMapper;
	}

	@Override
	@Profiled
	@Transactional
	public List<Event> findAll() {
		final List<com.quariro.dao.impl.model.Event> events = eventMapper.findAll();
		// The transformed list is a lazy view, so every element access runs modelToEvent again and
		// issues a fresh lot lookup.
		return Lists.transform(events, modelToEvent);
	}

	@Override
	@Profiled
	@Transactional
	public Event findById(long id) {
		final com.quariro.dao.impl.model.Event event = eventMapper.findById(id);
		return modelToEvent.apply(event);
	}

	@Override
	@Profiled
	@Transactional
	public List<Session> sessionsForLotname(String lotname) {
		return Lists.transform(sessionMapper.findSessionsForLotname(lotname), new Function<com.quariro.dao.impl.model.Session, Session>() {
			@Override
			public Session apply(com.quariro.dao.impl.model.Session session) {
				return new Session(session.getId());
			}
		});
	}

	@Override
	@Profiled
	@Transactional
	public void add(Event event) {
		eventMapper.save(eventToModel.apply(event));
	}
	
	/**
	 * Both conversion functions read lotDao only when applied, so they see the value the
	 * constructor assigned.
	 */
	private final Function<Event, com.quariro.dao.impl.model.Event> eventToModel = new Function<Event, com.quariro.dao.impl.model.Event>() {
		@Override
		public com.quariro.dao.impl.model.Event apply(Event input) {
			// The lot is saved on every add, so the stored event references the id of the lot as
			// just saved.
			LotVO lot = lotDao.save(input.getLot());
			return new com.quariro.dao.impl.model.Event(input.getId(), lot.getId(), input.getSessionId(), input.getFrom(), input.getTo(), input.getWhen());
		}
	};
	
	private final Function<com.quariro.dao.impl.model.Event, Event> modelToEvent = new Function<com.quariro.dao.impl.model.Event, Event>() {
		@Override
		public Event apply(final com.quariro.dao.impl.model.Event input) {
			final LotVO lotVO = lotDao.findById(input.getLotId());
			return new Event(input.getId(), input.getSession(), lotVO, input.getFrom(), input.getTo(), input.getWhen());
		}
	};
}
