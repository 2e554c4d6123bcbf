/*
 * Builds MySQL SQL: a plain query passes through unchanged, and a count wraps the query as a
 * derived table named t.
 */
package com.ralnelin.ccms.support.jdbc;

public class MySQLJdbcDialect implements JdbcDialect {

	@Override
	public String getQuerySql(CharSequence sql) {
		return sql.toString();
	}

	@Override
	public String getPaginationCountSql(CharSequence sql) {
		return "select count(*) from (" + sql + ") t";
	}

	@Override
	public String getPaginationQuerySql(CharSequence sql, int offset, int limit) {
		// Appends LIMIT offset,count. For example, offset 20 and limit 10 turn "select x" into
		// "select x limit 20,10".
		return sql + " limit " + offset + "," + limit;
	}
}
