/*
 * A single instance describes the fr_fsrecord login table, which has columns for client IP, user
 * name, user role and log time. createInsert builds an Insert for one row of this table, stamping
 * it with the current time.
 */
package com.fr.record;

import com.fr.base.FRContext;
import com.fr.data.core.db.dml.Insert;
import com.fr.data.core.db.dml.Table;
import com.fr.general.Record;

import java.sql.Types;
import java.util.Date;

/**
 * 此类的实例是单件模式。负责在FR_FSRecord表上进行操作的类。
 */
public class FSRecord implements Record {
    // 表名
    public static final String TABLE_NAME = "fr_fsrecord";

    // 客户端Ip
    public static final String IP_COLUMNNAME = "ip";

    public static final int IP_COLUMNTYPE = Types.VARCHAR;

    // 客户端用户名
    public static final String USERNAME_COLUMNNAME = "username";

    public static final int USERNAME_COLUMNTYPE = Types.VARCHAR;

    // 用户角色
    public static final String USERROLE_COLUMNNAME = "userrole";

    public static final int USERROLE_COLUMNTYPE = Types.VARCHAR;

    // 登录时间
    public static final String LOGTIME_COLUMNNAME = "logtime";

    public static final int LOGTIME_COLUMNTYPE = Types.TIMESTAMP;

    
    /**
     * Created once when the class loads; the private constructor keeps callers from making
     * another.
     */
    private static FSRecord instance = new FSRecord();  

    private FSRecord() {
    }


    public static FSRecord getInstance() {
        return instance;
    }

	
	public Insert createInsert(String ipValue, String unameValue, String URole) {
		// The time is stored as text formatted with FRContext's default date-time format, even
		// though the column is declared as TIMESTAMP.
		String date = FRContext.getDefaultValues().getDateTimeFormat().format(new Date());
				
		Insert insertClause = new Insert(new Table(TABLE_NAME));
		insertClause.addColumn(IP_COLUMNNAME, IP_COLUMNTYPE, ipValue);
		insertClause.addColumn(USERNAME_COLUMNNAME, USERNAME_COLUMNTYPE,
								unameValue);
		insertClause.addColumn(USERROLE_COLUMNNAME, USERROLE_COLUMNTYPE,
								URole);
		insertClause.addColumn(LOGTIME_COLUMNNAME, LOGTIME_COLUMNTYPE, date);
		return insertClause;
	}

	public String getTableName() {
		return TABLE_NAME;
	}

}
