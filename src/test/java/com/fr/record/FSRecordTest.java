/*
 * Checks that one login record from FSRecord lands in fr_fsrecord with its IP, user name, role and
 * a log time taken during the insert, and that exactly one row is written.
 */
package com.fr.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Test;

public class FSRecordTest {

	@Test
	public void loginRecordLandsInFsrecord() throws Exception {
		Connection conn = DriverManager.getConnection("jdbc:h2:mem:fsrecord");
		try {
			conn.createStatement().execute(new String(
					getClass().getResourceAsStream("/fr_fsrecord.sql").readAllBytes(), "UTF-8"));
			// Rounded down to the whole second, e.g. 12,345 ms to 12,000, so a log time stored
			// without milliseconds still passes.
			long before = System.currentTimeMillis() / 1000 * 1000;
			// The apostrophe checks that a quote is stored unchanged.
			assertEquals(1, FSRecord.getInstance().createInsert("127.0.0.1", "o'neil", "admin").execute(conn));
			long after = System.currentTimeMillis();

			ResultSet rs = conn.createStatement().executeQuery("SELECT ip, username, userrole, logtime FROM fr_fsrecord");
			assertTrue(rs.next());
			assertEquals("127.0.0.1", rs.getString(1));
			assertEquals("o'neil", rs.getString(2));
			assertEquals("admin", rs.getString(3));
			long logged = rs.getTimestamp(4).getTime();
			assertTrue(logged >= before && logged <= after);
			assertFalse(rs.next());
		} finally {
			conn.close();
		}
	}
}
