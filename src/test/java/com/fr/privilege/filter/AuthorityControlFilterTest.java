/*
 * Checks AuthorityControlFilter through its public calls: joining roles with the connection names
 * registered in DatasourceManager, adding, replacing, removing and clearing allocations, voting
 * through a processor registered in StableFactory, an XML round trip, and cloning. The two
 * connection names are registered once for the class, and the provider is reset after every test
 * so votes do not leak between tests.
 */
package com.fr.privilege.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fr.example.Example;
import com.fr.file.DatasourceManager;
import com.fr.privilege.Authority;
import com.fr.privilege.allocation.Allocation;
import com.fr.privilege.allocation.AuthorityAllocation;
import com.fr.privilege.base.PrivilegeVote;
import com.fr.privilege.filter.core.PrivilegeVoteImpls;
import com.fr.stable.bridge.StableFactory;
import com.fr.stable.plugin.ExtraClassManagerProvider;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class AuthorityControlFilterTest {
	/**
	 * JUnit makes a new instance per test method, so no test sees another's allocations.
	 */
	private AuthorityControlFilter filter = new AuthorityControlFilter();

	@BeforeClass
	public static void connections() {
		// The data sources are null because only the registered names matter here.
		DatasourceManager.getInstance().putConnection("sales", null);
		DatasourceManager.getInstance().putConnection("hr", null);
	}

	@After
	public void unregister() {
		// Registering null overwrites any provider, so getMarkedObject returns null for the next
		// test.
		StableFactory.registerMarkedObject(ExtraClassManagerProvider.XML_TAG, null);
	}

	/**
	 * The names go into a HashSet so tests can change the granted set.
	 */
	private static AuthorityAllocation allocation(String role, String... names) {
		return new AuthorityAllocation(new Authority(role), new Allocation(new HashSet(Arrays.asList(names))));
	}

	private static Set names(AuthorityControlFilter filter, String role) {
		return filter.getAuthorityAllocation(role).getAllocation().getDSPrivilege();
	}

	@Test
	public void joinGrantsEveryConnectionToKnownAndNewRoles() {
		filter.addAuthorityAllocation(allocation("admin"));
		AuthorityAllocation admin = filter.getAuthorityAllocation("admin");
		filter.joinAuthorityAllocationWithPrivilege(new HashSet(Arrays.asList("admin", "guest")));
		// Join keeps the existing allocation object for a known role instead of replacing it.
		assertSame(admin, filter.getAuthorityAllocation("admin"));
		// Both the known and the new role get every registered name: sales and hr.
		assertEquals(Set.of("sales", "hr"), names(filter, "admin"));
		assertEquals(Set.of("sales", "hr"), names(filter, "guest"));
	}

	@Test
	public void addIgnoresIncompleteAllocationsAndReplacesTheSameName() {
		// Null, an allocation without a role and one whose role name is null are all dropped.
		filter.addAuthorityAllocation(null);
		filter.addAuthorityAllocation(new AuthorityAllocation());
		filter.addAuthorityAllocation(allocation(null));
		assertFalse(filter.authorityAllocationIterator().hasNext());
		AuthorityAllocation second = allocation("admin", "hr");
		// A second allocation for the same role name replaces the first.
		filter.addAuthorityAllocation(allocation("admin", "sales"));
		filter.addAuthorityAllocation(second);
		assertSame(second, filter.getAuthorityAllocation("admin"));
	}

	@Test
	public void removeAndClear() {
		filter.addAuthorityAllocation(allocation("admin"));
		filter.addAuthorityAllocation(allocation("guest"));
		// Removal matches by role name: a new Authority named admin removes the stored one.
		assertFalse(filter.removeAuthorityAllocation(new Authority("nobody")));
		assertTrue(filter.removeAuthorityAllocation(new Authority("admin")));
		assertNull(filter.getAuthorityAllocation("admin"));
		filter.clearAuthorityAllocation();
		assertFalse(filter.authorityAllocationIterator().hasNext());
	}

	@Test
	public void filterReturnsTheProcessorsVote() {
		PrivilegeVote vote = new PrivilegeVote() {
		};
		StableFactory.registerMarkedObject(ExtraClassManagerProvider.XML_TAG, new Example.Provider(req -> vote));
		// A null request works here because the processor ignores it.
		assertSame(vote, filter.filter(null));
	}

	@Test
	public void filterVotesRoleErrorWhenNoVoteIsGiven() {
		// Covers no registration, a non-provider object, a provider without a processor, and a
		// processor voting null.
		assertSame(PrivilegeVoteImpls.MP_ROLE_ERROR, filter.filter(null));
		Object[] registered = {"not a provider", new Example.Provider(null), new Example.Provider(req -> null)};
		for (int i = 0; i < registered.length; i++) {
			StableFactory.registerMarkedObject(ExtraClassManagerProvider.XML_TAG, registered[i]);
			assertSame(PrivilegeVoteImpls.MP_ROLE_ERROR, filter.filter(null));
		}
	}

	@Test
	public void xmlRoundTripReplacesTheMapAndSkipsOtherTags() throws Exception {
		filter.addAuthorityAllocation(allocation("admin", "sales", "hr"));
		// This role name checks that &, < and quotes survive escaping in an attribute.
		filter.addAuthorityAllocation(allocation("R&D <\"east\">"));
		StringWriter xml = new StringWriter();
		XMLPrintWriter writer = new XMLPrintWriter(xml);
		// The unrelated Other element before the filter's output must be skipped on read.
		writer.startTAG("PrivilegeFilter").startTAG("Other").end();
		filter.writeXML(writer);
		writer.end().flush();

		AuthorityControlFilter loaded = new AuthorityControlFilter();
		loaded.addAuthorityAllocation(allocation("stale"));
		new XMLableReader(new StringReader(xml.toString())).readXMLObject(loaded);
		// Reading replaces the existing allocations, so the stale role is gone.
		assertNull(loaded.getAuthorityAllocation("stale"));
		assertEquals(Set.of("sales", "hr"), names(loaded, "admin"));
		// A role with no connections reads back as an empty set.
		assertEquals(Set.of(), names(loaded, "R&D <\"east\">"));
	}

	@Test
	public void cloneCopiesEachAllocation() throws Exception {
		filter.addAuthorityAllocation(allocation("admin", "sales"));
		AuthorityControlFilter copy = (AuthorityControlFilter) filter.clone();
		// Changing and clearing the copy must leave the original's set untouched.
		names(copy, "admin").add("hr");
		copy.clearAuthorityAllocation();
		assertEquals(Set.of("sales"), names(filter, "admin"));
	}
}
