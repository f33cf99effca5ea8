/*
 * Wraps the table name that Insert puts into its SQL.
 */
package com.fr.data.core.db.dml;

/**
 * 数据库表
 */
public class Table {
	private String name;

	public Table(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
