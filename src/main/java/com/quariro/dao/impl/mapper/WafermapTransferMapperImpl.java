/*
 * Passes each operation straight to a MyBatis SqlSession under a statement id made of the
 * interface's fully qualified name plus the method name. The single argument is the parameter.
 * Results are returned as MyBatis produces them, without conversion; WafermapTransferDaoImpl turns
 * them into DAO-level transfers.
 */
package com.quariro.dao.impl.mapper;

import com.quariro.dao.impl.model.WafermapTransfer;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class WafermapTransferMapperImpl implements WafermapTransferMapper {

    private final SqlSession sqlSession;

    public WafermapTransferMapperImpl(SqlSession sqlSession) {
        this.sqlSession = sqlSession;
    }

    @Override
    public void insert(WafermapTransfer wafermapTransfer) {
        // The model object itself is the parameter, so the statement reads the lot id, checksum
        // and dates from its getters.
        sqlSession.insert("com.quariro.dao.impl.mapper.WafermapTransferMapper.insert", wafermapTransfer);
    }

    @Override
    public void update(WafermapTransfer wafermapTransfer) {
        sqlSession.update("com.quariro.dao.impl.mapper.WafermapTransferMapper.update", wafermapTransfer);
    }

    @Override
    public List<WafermapTransfer> findByChecksum(String checksum) {
        // MyBatis selectList returns an empty list, not null, when no row matches, so callers can
        // wrap the result without a null check.
        return sqlSession.selectList("com.quariro.dao.impl.mapper.WafermapTransferMapper.findByChecksum", checksum);
    }

    @Override
    public List<WafermapTransfer> findByFilename(String filename) {
        return sqlSession.selectList("com.quariro.dao.impl.mapper.WafermapTransferMapper.findByFilename", filename);
    }

    @Override
    public List<WafermapTransfer> findByChecksumAndNotConfirmed(String checksum) {
        return sqlSession.selectList("com.quariro.dao.impl.mapper.WafermapTransferMapper.findByChecksumAndNotConfirmed", checksum);
    }

    @Override
    public List<WafermapTransfer> findByFilenameAndNotConfirmed(String filename) {
        return sqlSession.selectList("com.quariro.dao.impl.mapper.WafermapTransferMapper.findByFilenameAndNotConfirmed", filename);
    }

}
