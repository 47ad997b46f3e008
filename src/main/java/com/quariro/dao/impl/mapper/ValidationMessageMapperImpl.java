/*
 * Stores each validation message as a ValidationMessage row for a wafer, with a null id, through
 * SqlSession. Reading returns only the message strings for that wafer.
 */
package com.quariro.dao.impl.mapper;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.quariro.dao.impl.model.ValidationMessage;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class ValidationMessageMapperImpl implements ValidationMessageMapper {

    private final SqlSession sqlSession;

    public ValidationMessageMapperImpl(SqlSession sqlSession) {
        this.sqlSession = sqlSession;
    }

    @Override
    public void save(Long waferId, String validationMessage) {
        sqlSession.insert("com.quariro.dao.impl.mapper.ValidationMessageMapper.save", new ValidationMessage(null, waferId, validationMessage));
    }
    @Override
    public List<String> findByWaferId(Long waferId) {
        List<ValidationMessage> validationMessages = sqlSession.selectList("com.quariro.dao.impl.mapper.ValidationMessageMapper.findByWaferId", waferId);
        // Lists.transform gives a lazy view backed by the selected rows. getMessage runs on each
        // element access, and add is not supported on the view.
        return Lists.transform(validationMessages, new Function<ValidationMessage, String>() {
            @Override
            public String apply(ValidationMessage validationMessage) {
                return validationMessage.getMessage();
            }
        });
    }
}
