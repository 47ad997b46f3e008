/*
 * Checks how BooleanTypeHandler maps between Boolean and a Y/N column on an in-memory H2 database.
 * On write, true becomes Y, and false and null both become N. On read, lower-case y gives true,
 * any other text gives false, and SQL NULL gives null.
 */
package com.quariro.dao.impl;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

import static org.junit.Assert.*;

public class BooleanTypeHandlerTest {

    private final BooleanTypeHandler handler = new BooleanTypeHandler();

    @Test
    public void writesYAndNAndReadsThemBack() throws Exception {
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:boolean")) {
            // A bare select of three parameters returns what the handler bound, so the written
            // text can be read without a table.
            PreparedStatement written = connection.prepareStatement("select ?, ?, ?");
            handler.setParameter(written, 1, true, null);
            handler.setParameter(written, 2, false, null);
            handler.setParameter(written, 3, null, null);
            ResultSet rs = written.executeQuery();
            rs.next();
            assertEquals("Y", rs.getString(1));
            assertEquals("N", rs.getString(2));
            assertEquals("N", rs.getString(3));

            rs = connection.createStatement().executeQuery("select 'y' as lower_y, 'x' as other, cast(null as char(1)) as none");
            rs.next();
            // Reading ignores case, as lower-case y reads as true.
            assertEquals(Boolean.TRUE, handler.getResult(rs, "lower_y"));
            assertEquals(Boolean.FALSE, handler.getResult(rs, "other"));
            assertNull(handler.getResult(rs, "none"));
        }
    }
}
