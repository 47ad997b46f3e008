/*
 * Runs named MyBatis statements directly on the injected SqlSession, to find triggers by lot-name
 * prefix and to insert triggers.
 */
package com.quariro.dao.impl.dao;

import com.quariro.dao.Trigger;
import com.quariro.dao.TriggerDao;

import java.util.List;

import org.apache.ibatis.session.SqlSession;
import org.perf4j.aop.Profiled;
import org.springframework.transaction.annotation.Transactional;

public class TriggerDaoImpl implements TriggerDao {

	private final SqlSession sqlSession;
	
	public TriggerDaoImpl(SqlSession sqlSession) {
		this.sqlSession = sqlSession;
	}

	@Override
	@Transactional
	@Profiled
	public List<Trigger> findTriggerWhereLotnameStartsWith(String lotname) {
		// Appending '%' turns the name into a prefix pattern, so "AB1" becomes "AB1%".
		return sqlSession.selectList("com.quariro.dao.TriggerDao.findTriggerWhereLotnameStartsWith", lotname + '%');
	}

	@Override
	@Transactional
	@Profiled
	public void save(Trigger trigger) {
		sqlSession.insert("com.quariro.dao.TriggerDao.save", trigger);
	}

}
