/*
 * Keeps one AuthorityAllocation per role, keyed by the role's authority name, and fills that map
 * either from XML or from the list of configured data-source connections. It writes the map back
 * as XML and deep-copies it on clone. Request filtering does not read the map at all: filter asks
 * a plugin-supplied TemplateControlFilterProcessor, found through StableFactory, and falls back to
 * MP_ROLE_ERROR when no vote comes back. readXML clears the map on the attribute stage and then
 * adds each AuthorityAllocation child, so a later entry with the same name replaces an earlier
 * one.
 */
package com.fr.privilege.filter;

import com.fr.file.DatasourceManager;
import com.fr.privilege.Authority;
import com.fr.privilege.allocation.Allocation;
import com.fr.privilege.allocation.AuthorityAllocation;
import com.fr.privilege.base.PrivilegeFilter;
import com.fr.privilege.base.PrivilegeVote;
import com.fr.privilege.filter.core.PrivilegeVoteImpls;
import com.fr.stable.bridge.StableFactory;
import com.fr.stable.fun.TemplateControlFilterProcessor;
import com.fr.stable.plugin.ExtraClassManagerProvider;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class AuthorityControlFilter implements PrivilegeFilter {
	// 针对某个以角色为键值，索引出AuthorityAllocation的Map。

	protected Map authorityAllocationMap = new HashMap();

	public AuthorityControlFilter() {

	}
	/**
	 * 向AuthorityControlFilter中添加某个角色的权限信息，如果已经存在与AuthorityAllocation中的Authority名称相同的项，
	 * 则在读取xml时，使当前配置覆盖掉原配置
	 * @param authorityAllocation AuthorityAllocation 这个角色的权限信息
	 */
	protected void addAuthorityAllocation(AuthorityAllocation authorityAllocation) {
		// An allocation with no authority or no authority name cannot be keyed, so it is dropped
		// without notice.
		if (authorityAllocation == null || authorityAllocation.getAuthority() == null
				|| authorityAllocation.getAuthority().getName() == null) {
			return;
		}

		// put replaces any existing entry under the same name, which is how a later XML entry
		// overrides an earlier one.
		authorityAllocationMap.put(authorityAllocation.getAuthority().getName(),
				authorityAllocation);
	}
	
	/**
	 * 载入角色和数据库连接之间的权限关系
	 * 
	 */
	public void joinAuthorityAllocationWithPrivilege(HashSet roleSet) {
		Iterator aut_it = authorityAllocationIterator();
		HashSet connectionHashSet = new HashSet();
		// Gathers every connection name once; the same set object is then passed to each role
		// handled below.
		Iterator connectionIt = DatasourceManager.getInstance().getConnectionNameIterator();
		for (; connectionIt.hasNext();) {
			connectionHashSet.add(connectionIt.next());
		}
		
		// Each role name is cast to String; a role that already has an entry gets the set through
		// setDSPrivilege, and any other role gets a new allocation built on that set.
		for (Iterator itr = roleSet.iterator(); itr.hasNext();) {
			String role = (String) itr.next();
			
			AuthorityAllocation authA = getAuthorityAllocation(role);
			
			if (authA != null) {
				authA.getAllocation().setDSPrivilege(connectionHashSet);
			}  else {
				addAuthorityAllocation(new AuthorityAllocation(
						new Authority(role), new Allocation(connectionHashSet)));
			}
		} 
	}

	/**
	 * 删除某条AuthorityAllocation
	 * @param authority 这个角色信息所对应的权限配置。
	 * @return 是否删除成功
	 */
	protected boolean removeAuthorityAllocation(Authority authority) {
		// authority must be non-null; the result is false when no entry was stored under its name.
		return authorityAllocationMap.remove(authority.getName()) != null;
	}

	/**
	 * 取出某条AuthorityAllocation
	 * @param name 角色名称
	 * @return 这个角色对应的权限
	 */
	public AuthorityAllocation getAuthorityAllocation(String name) {
		return (AuthorityAllocation) authorityAllocationMap.get(name);
	}

	/**
	 * 清除当前配置 *
	 */
	protected void clearAuthorityAllocation() {
		authorityAllocationMap.clear();
	}

	public Iterator authorityAllocationIterator() {
		// Yields Map.Entry objects rather than allocations, so callers cast each next() to
		// Map.Entry and call getValue.
		return authorityAllocationMap.entrySet().iterator();
	}

	public PrivilegeVote filter(HttpServletRequest req) {
		PrivilegeVote r = extraFilter(req);
		// A null result from the plugin path, whether there is no provider, no processor, or the
		// processor returns null, becomes MP_ROLE_ERROR.
		return r == null ?PrivilegeVoteImpls.MP_ROLE_ERROR: r;
	}

    private PrivilegeVote extraFilter(HttpServletRequest req) {
        ExtraClassManagerProvider extraClassManagerProvider = (ExtraClassManagerProvider) StableFactory
                .getMarkedObject(ExtraClassManagerProvider.XML_TAG,
                        ExtraClassManagerProvider.class);
        if (extraClassManagerProvider == null) return null;
        TemplateControlFilterProcessor processor = extraClassManagerProvider.getControlFilterProcessor();
        if (processor == null) return null;
        // The processor returns a plain object, which is cast to PrivilegeVote here.
        return (PrivilegeVote) processor.filter(req);
    }

    public void init4Server() {

	}

	public int getID() {
		return 1;
	}

	public void readXML(XMLableReader reader) {
		// Clearing on the attribute stage makes each fresh read replace the whole configuration
		// rather than merge into it.
		if (reader.isAttr()) {
			authorityAllocationMap.clear();
		}
		
        if (reader.isChildNode()) {
            if ("AuthorityAllocation".equals(reader.getTagName())) {
            	AuthorityAllocation aa = new AuthorityAllocation();
            	reader.readXMLObject(aa);
            	addAuthorityAllocation(aa);
            }
        }
	}

	public void writeXML(XMLPrintWriter writer) {
		for (Iterator iter = authorityAllocationIterator(); iter.hasNext();) {
			Map.Entry e = (Map.Entry) iter.next();
			AuthorityAllocation value = (AuthorityAllocation) e.getValue();
			// Null values are skipped, so they leave no trace in the XML output.
			if (value != null) {
				value.writeXML(writer);
			}
		}
	}
	public Object clone() throws CloneNotSupportedException{
	  	// super.clone would leave both objects sharing one map, so a new map is filled with clones
	  	// of each allocation, re-keyed by the clone's authority name.
	  	AuthorityControlFilter acf = (AuthorityControlFilter)super.clone();
		Map aam = new HashMap();
		Iterator it = authorityAllocationIterator();
		while(it.hasNext()){
	  	   Map.Entry aamap = (Map.Entry)it.next();
	  	   AuthorityAllocation aa = (AuthorityAllocation) ((AuthorityAllocation)aamap.getValue()).clone();
	  	   aam.put(aa.getAuthority().getName(),aa);
		}
		acf.authorityAllocationMap = aam;
		return acf;
	}
}
