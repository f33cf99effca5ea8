/*
 * Builds and runs a parameterized INSERT for one table. addColumn records name, SQL type and value
 * in call order; execute turns that list into the column list and the same number of placeholders,
 * binds each value with its type, and closes the statement even when binding or the update fails.
 */
package com.fr.data.core.db.dml;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 向某个表插入一行；值以参数传入
 */
public class Insert {
	private Table table;

	// 每项为 {列名, sql类型, 值}
	private List columns = new ArrayList();

	public Insert(Table table) {
		this.table = table;
	}

	public void addColumn(String name, int sqlType, Object value) {
		columns.add(new Object[] {name, Integer.valueOf(sqlType), value});
	}

	/**
	 * @return the update count
	 */
	public int execute(Connection conn) throws SQLException {
		StringBuffer names = new StringBuffer();
		StringBuffer marks = new StringBuffer();
		for (int i = 0; i < columns.size(); i++) {
			// For columns a and b this builds "a, b" beside marks "?, ?".
			names.append(i == 0 ? "" : ", ").append(((Object[]) columns.get(i))[0]);
			marks.append(i == 0 ? "?" : ", ?");
		}
		PreparedStatement ps = conn.prepareStatement("INSERT INTO " + table.getName()
				+ " (" + names + ") VALUES (" + marks + ")");
		try {
			for (int i = 0; i < columns.size(); i++) {
				Object[] column = (Object[]) columns.get(i);
				// JDBC parameters are 1-based, so list entry i binds to index i + 1.
				ps.setObject(i + 1, column[2], ((Integer) column[1]).intValue());
			}
			return ps.executeUpdate();
		} finally {
			ps.close();
		}
	}
}
