/*
 * Pairs a role with its granted connection names and moves them to and from XML. writeXML emits an
 * AuthorityAllocation element named after the role, with one Connection child per name, and
 * readXML rebuilds both objects from that shape. clone copies the role and the name set, so the
 * copy can change independently.
 */
package com.fr.privilege.allocation;

import com.fr.privilege.Authority;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;

import java.util.HashSet;
import java.util.Iterator;

/**
 * 某个角色的权限信息：角色及其分配到的数据连接
 */
public class AuthorityAllocation implements XMLable {
	private Authority authority;

	private Allocation allocation;

	public AuthorityAllocation() {
	}

	public AuthorityAllocation(Authority authority, Allocation allocation) {
		this.authority = authority;
		this.allocation = allocation;
	}

	public Authority getAuthority() {
		return authority;
	}

	public Allocation getAllocation() {
		return allocation;
	}

	public void readXML(XMLableReader reader) {
		// The element pass comes first and creates the empty set that the child passes then fill.
		if (reader.isAttr()) {
			authority = new Authority(reader.getAttrAsString("name"));
			allocation = new Allocation(new HashSet());
		}
		// Children with any other tag are ignored.
		if (reader.isChildNode() && "Connection".equals(reader.getTagName())) {
			allocation.getDSPrivilege().add(reader.getAttrAsString("name"));
		}
	}

	public void writeXML(XMLPrintWriter writer) {
		writer.startTAG("AuthorityAllocation").attr("name", authority.getName());
		for (Iterator it = allocation.getDSPrivilege().iterator(); it.hasNext();) {
			writer.startTAG("Connection").attr("name", (String) it.next()).end();
		}
		writer.end();
	}

	public Object clone() throws CloneNotSupportedException {
		AuthorityAllocation cloned = (AuthorityAllocation) super.clone();
		cloned.authority = (Authority) authority.clone();
		cloned.allocation = (Allocation) allocation.clone();
		return cloned;
	}
}
