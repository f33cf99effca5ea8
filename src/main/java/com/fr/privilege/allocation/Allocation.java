/*
 * Holds the set of connection names granted to a role.
 */
package com.fr.privilege.allocation;

import java.util.HashSet;
import java.util.Set;

/**
 * 分配到的数据连接名称
 */
public class Allocation implements Cloneable {
	private Set dsPrivilege;

	public Allocation(Set dsPrivilege) {
		this.dsPrivilege = dsPrivilege;
	}

	public Set getDSPrivilege() {
		return dsPrivilege;
	}

	public void setDSPrivilege(Set dsPrivilege) {
		this.dsPrivilege = dsPrivilege;
	}

	public Object clone() throws CloneNotSupportedException {
		Allocation cloned = (Allocation) super.clone();
		// Copies the set so the clone's grants can change without touching this one's.
		cloned.dsPrivilege = new HashSet(dsPrivilege);
		return cloned;
	}
}
