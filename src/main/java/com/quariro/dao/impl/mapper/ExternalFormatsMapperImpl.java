/*
 * Stores each format and reference pair as an ExternalFormat row under a wafermap id through
 * SqlSession. Reading returns the rows for a wafermap folded into an immutable map from format to
 * reference.
 */
package com.quariro.dao.impl.mapper;

import com.google.common.collect.ImmutableMap;
import com.quariro.dao.impl.model.ExternalFormat;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;

public class ExternalFormatsMapperImpl implements ExternalFormatsMapper {
    private final SqlSession sqlSession;

    public ExternalFormatsMapperImpl(SqlSession sqlSession) {
        this.sqlSession = sqlSession;
    }

    @Override
    public void save(Long wafermapId, String format, String reference) {
        // The id is passed as null. Only the wafermap id, format and reference come from the caller.
        ExternalFormat externalFormat = new ExternalFormat(null, wafermapId, format, reference);
        sqlSession.insert("com.quariro.dao.impl.mapper.ExternalFormatsMapper.save", externalFormat);
    }
    @Override
    public Map<String, String> findByWafermapId(Long wafermapId) {
        List<ExternalFormat> results = sqlSession.selectList("com.quariro.dao.impl.mapper.ExternalFormatsMapper.findByWafermapId", wafermapId);
        // No rows gives an empty map. Two rows with the same format for one wafermap make build
        // throw IllegalArgumentException. A null format or reference makes put throw.
        ImmutableMap.Builder<String, String> externalFormatsBuilder = new ImmutableMap.Builder<String, String>();
        for (ExternalFormat externalFormat : results) {
            String format = externalFormat.getFormat();
            String reference = externalFormat.getReference();
            externalFormatsBuilder.put(format, reference);
        }
        return externalFormatsBuilder.build();
    }
}
