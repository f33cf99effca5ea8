/*
 * Votes on an HTTP request and can be written to and read from XML.
 */
package com.fr.privilege.base;

import com.fr.stable.xml.XMLable;

import javax.servlet.http.HttpServletRequest;

/**
 * 权限过滤器：对请求投票
 */
public interface PrivilegeFilter extends XMLable {

	public PrivilegeVote filter(HttpServletRequest req);

	public void init4Server();

	public int getID();
}
