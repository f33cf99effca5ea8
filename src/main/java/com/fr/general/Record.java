/*
 * Declares the table name that an object is recorded into.
 */
package com.fr.general;

/**
 * 记录到某个数据库表中的对象
 */
public interface Record {

	public String getTableName();
}
