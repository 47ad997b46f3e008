/*
 * Converts Boolean values to and from "Y"/"N" text for MyBatis. Parameters are bound with
 * setString, and a column value read by name or by index becomes true only when it equals "Y",
 * ignoring case. A null parameter is written as "N", but a null column reads back as null rather
 * than false.
 */
package com.quariro.dao.impl;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.MappedTypes;
import org.apache.ibatis.type.TypeHandler;

@MappedTypes(value = Boolean.class)
public class BooleanTypeHandler implements TypeHandler{
	
	protected String TRUE_STRING = "Y";
	protected String FALSE_STRING = "N";

	@Override public void setParameter(PreparedStatement ps, int index, Object parameter,	JdbcType jdbcType) throws SQLException {
		ps.setString(index, boolToString((Boolean) parameter));		
	}

	@Override public Object getResult(ResultSet rs, String columnName) throws SQLException {
		return stringToBool(rs.getString(columnName));
	}

	@Override public Object getResult(CallableStatement cs, int columnIndex) throws SQLException {
		return stringToBool(cs.getString(columnIndex));
	}

	public Object valueOf(String value) {
		return stringToBool(value);
	}

	public boolean equals(Object value, String text) {
		// Compares against the encoded form, ignoring case, so equals(null, "n") is true because
		// null encodes as "N".
		return text.equalsIgnoreCase(boolToString((Boolean) value));
	}

	private String boolToString(Boolean value) {
		if(null == value) 
			return FALSE_STRING;
		return value ? TRUE_STRING : FALSE_STRING;
	}
	
	private Boolean stringToBool(String value) {
		if(null == value) 
			return null;
		return value.equalsIgnoreCase(TRUE_STRING);
	}

}
