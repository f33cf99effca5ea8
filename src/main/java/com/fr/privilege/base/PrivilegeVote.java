package com.fr.privilege.base;

/**
 * 权限过滤器对请求的投票
 */
public interface PrivilegeVote {
}
