/*
 * Lets a plug-in return its vote on a request as Object.
 */
package com.fr.stable.fun;

import javax.servlet.http.HttpServletRequest;

/**
 * 模板控件扩展处理类，返回对请求的权限投票
 */
public interface TemplateControlFilterProcessor {

	public Object filter(HttpServletRequest req);
}
