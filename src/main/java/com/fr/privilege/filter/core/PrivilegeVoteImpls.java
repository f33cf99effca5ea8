package com.fr.privilege.filter.core;

import com.fr.privilege.base.PrivilegeVote;

/**
 * 过滤器给出的投票
 */
public enum PrivilegeVoteImpls implements PrivilegeVote {
	// 角色没有权限
	MP_ROLE_ERROR
}
