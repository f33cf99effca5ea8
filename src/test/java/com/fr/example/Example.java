/*
 * Runs the library end to end as a caller would. It registers each comma-separated connection name
 * against one in-memory H2 database, joins the given roles with them in an AuthorityControlFilter,
 * writes that filter to XML and reads it into a second filter. It then votes on each role plus one
 * unknown role through a registered Provider. Finally it inserts one login record per role into
 * fr_fsrecord and prints that table.
 */
package com.fr.example;

import com.fr.file.DatasourceManager;
import com.fr.privilege.allocation.AuthorityAllocation;
import com.fr.privilege.base.PrivilegeVote;
import com.fr.privilege.filter.AuthorityControlFilter;
import com.fr.record.FSRecord;
import com.fr.stable.bridge.StableFactory;
import com.fr.stable.fun.DialectCreator;
import com.fr.stable.fun.HttpAuthProcessor;
import com.fr.stable.fun.RequestParameterHandler;
import com.fr.stable.fun.ResourceProcessor;
import com.fr.stable.fun.TabledataProcessor;
import com.fr.stable.fun.TemplateControlFilterProcessor;
import com.fr.stable.plugin.ExtraClassManagerProvider;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.h2.jdbcx.JdbcDataSource;

/**
 * Does a caller's part with the library: Example conn1,conn2 role [role...]
 */
public class Example {

	/**
	 * The caller's provider of extra classes; it hands on the plug-in's processor.
	 */
	public static class Provider implements ExtraClassManagerProvider {
		private TemplateControlFilterProcessor processor;

		public Provider(TemplateControlFilterProcessor processor) {
			this.processor = processor;
		}

		public TemplateControlFilterProcessor getControlFilterProcessor() {
			return processor;
		}

		/**
		 * Other plug-in kinds are not offered, so these getters return null.
		 */
		public RequestParameterHandler getRequestParameterHandler() {
			return null;
		}

		public DialectCreator getDialectCreator() {
			return null;
		}

		public HttpAuthProcessor getHttpAuthProcessor() {
			return null;
		}

		public ResourceProcessor getResourceProcessor() {
			return null;
		}

		public TabledataProcessor getTabledataProcessor() {
			return null;
		}

		/**
		 * Nothing is read from XML; the provider holds only its constructor argument.
		 */
		public void readXML(XMLableReader reader) {
		}
	}

	/**
	 * Vote given for a known role; toString supplies the printed label.
	 */
	private static final PrivilegeVote GRANTED = new PrivilegeVote() {
		public String toString() {
			return "GRANTED";
		}
	};

	public static void main(String[] args) throws Exception {
		if (args.length < 2) {
			System.err.println("usage: Example <connection,connection...> <role> [role...]");
			System.exit(2);
		}
		JdbcDataSource dataSource = new JdbcDataSource();
		// DB_CLOSE_DELAY=-1 keeps the in-memory database until the JVM exits instead of dropping
		// it when its last connection closes.
		dataSource.setURL("jdbc:h2:mem:example;DB_CLOSE_DELAY=-1");
		// "a,b" registers two names, both pointing at the same data source.
		String[] names = args[0].split(",");
		for (int i = 0; i < names.length; i++) {
			DatasourceManager.getInstance().putConnection(names[i], dataSource);
		}
		// A fixed-size view of the arguments after the connection list.
		List roles = Arrays.asList(args).subList(1, args.length);
		AuthorityControlFilter filter = new AuthorityControlFilter();
		filter.joinAuthorityAllocationWithPrivilege(new HashSet(roles));

		StringWriter xml = new StringWriter();
		XMLPrintWriter writer = new XMLPrintWriter(xml);
		// The reader needs a single root element, so the filter's XML is written inside one.
		writer.startTAG("PrivilegeFilter");
		filter.writeXML(writer);
		// flush moves buffered output into the StringWriter before it is printed and parsed.
		writer.end().flush();
		System.out.println("1. joined and written:\n" + xml);
		final AuthorityControlFilter loaded = new AuthorityControlFilter();
		// readXMLObject hands the root element to loaded, then each of its child elements.
		new XMLableReader(new StringReader(xml.toString())).readXMLObject(loaded);
		System.out.println("2. read back:");
		for (Iterator it = loaded.authorityAllocationIterator(); it.hasNext();) {
			AuthorityAllocation aa = (AuthorityAllocation) ((Map.Entry) it.next()).getValue();
			System.out.println("   " + aa.getAuthority().getName() + " -> " + aa.getAllocation().getDSPrivilege());
		}

		// The processor votes GRANTED when the role parameter names an allocation in loaded, and
		// null otherwise.
		StableFactory.registerMarkedObject(ExtraClassManagerProvider.XML_TAG, new Provider(req ->
				loaded.getAuthorityAllocation(req.getParameter("role")) == null ? null : GRANTED));
		System.out.println("3. votes:");
		// Copied because the view from Arrays.asList cannot grow; the extra role shows the vote
		// for a role that was never given.
		List asked = new ArrayList(roles);
		asked.add("role-not-given");
		for (int i = 0; i < asked.size(); i++) {
			final String role = (String) asked.get(i);
			// The proxy answers getParameter with the role for any parameter name, and null for
			// every other method.
			HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(Example.class.getClassLoader(),
					new Class[] {HttpServletRequest.class},
					(proxy, method, params) -> "getParameter".equals(method.getName()) ? role : null);
			System.out.println("   role=" + role + " -> " + loaded.filter(req));
		}

		Connection conn = dataSource.getConnection();
		// Runs the classpath script as one statement; the query below reads fr_fsrecord from this
		// otherwise new database.
		conn.createStatement().execute(new String(
				Example.class.getResourceAsStream("/fr_fsrecord.sql").readAllBytes(), "UTF-8"));
		for (int i = 0; i < roles.size(); i++) {
			// Each role gets one record with a fixed IP and the user name user- plus the role.
			FSRecord.getInstance().createInsert("127.0.0.1", "user-" + roles.get(i), (String) roles.get(i)).execute(conn);
		}
		System.out.println("4. fr_fsrecord:");
		ResultSet rs = conn.createStatement().executeQuery("SELECT ip, username, userrole, logtime FROM fr_fsrecord");
		while (rs.next()) {
			System.out.println("   " + rs.getString(1) + " | " + rs.getString(2) + " | " + rs.getString(3) + " | " + rs.getString(4));
		}
		conn.close();
	}
}
