/*
 * Keeps one process-wide registry of data sources by name, in insertion order; adding an existing
 * name replaces its source but keeps its position.
 */
package com.fr.file;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.sql.DataSource;

/**
 * 此类的实例是单件模式。保存按名称登记的数据连接。
 */
public class DatasourceManager {
	private static DatasourceManager instance = new DatasourceManager();

	private Map connections = new LinkedHashMap();

	private DatasourceManager() {
	}

	public static DatasourceManager getInstance() {
		return instance;
	}

	public synchronized void putConnection(String name, DataSource connection) {
		connections.put(name, connection);
	}

	public synchronized Iterator getConnectionNameIterator() {
		// Copies the keys so callers iterate a snapshot outside the lock.
		return new ArrayList(connections.keySet()).iterator();
	}
}
