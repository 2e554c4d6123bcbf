/*
 * Turns a base SQL query into dialect-specific forms: the query itself, a row-count query, and a
 * query for one page of rows from an offset with a limit. JdbcTemplateWithRDSLimit uses the count
 * and page forms to fetch large results in chunks.
 */
package com.ralnelin.ccms.support.jdbc;

public interface JdbcDialect {

	/**
	 * 获取数据的查询 SQL
	 * @param sql 原始 SQL
	 * @return 查询的数据 SQL
	 */
	public String getQuerySql(CharSequence sql);

	/**
	 * 获取分页申请获取数据总量 SQL
	 * @param sql 原始 SQL
	 * @return 返回获取数据总量 SQL
	 */
	public String getPaginationCountSql(CharSequence sql);

	/**
	 * 获取分页查询数据 SQL
	 * @param sql 原始 SQL
	 * @param offset 需要从第几行开始
	 * @param limit 结果集大小
	 * @return 分页的 SQL 语句
	 */
	public String getPaginationQuerySql(CharSequence sql, int offset, int limit);
}
