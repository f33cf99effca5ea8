/*
 * Identifies a role by name; clone gives a shallow copy sharing that name.
 */
package com.fr.privilege;

/**
 * 权限的主体，以角色名称标识
 */
public class Authority implements Cloneable {
	private String name;

	public Authority(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
