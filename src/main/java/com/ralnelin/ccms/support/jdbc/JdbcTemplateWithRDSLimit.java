/*
 * A Spring JdbcTemplate whose overridden list and query methods fetch their results in pages of at
 * most rowLimit rows. Each override first runs the dialect's count query with the same arguments.
 * It then asks PagenationUtil for one PageControl per page, rewrites the SQL into a MySQL page
 * query for each, and appends the page results in page order. A call therefore makes one count
 * query plus one query per page. Methods that are not overridden run as in JdbcTemplate.
 */
package com.ralnelin.ccms.support.jdbc;

import com.google.common.collect.Lists;
import com.ralnelin.ccms.support.jdbc.PagenationUtil.PageControl;

import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class JdbcTemplateWithRDSLimit extends JdbcTemplate{
	
	/**
	 * Serves both as the page size and as the step between page offsets. With the default, 25000
	 * rows are fetched from offsets 0, 9999 and 19998.
	 */
	private Long rowLimit = 9999L;
	
	/**
	 * Fixed to the MySQL dialect; no setter replaces it.
	 */
	private JdbcDialect jdbcDialect = new MySQLJdbcDialect();
	
	/**
	 * Must be set before querying, because every later call reads it for both page size and
	 * offset.
	 */
	public void setRowLimit(Long rowLimit){
		this.rowLimit = rowLimit;
	}
	/**
	 * Wraps the given SQL in the dialect's count query and binds the same arguments.
	 * queryForObject expects exactly one row back.
	 */
	private Long count(String sql,Object ... args){
		String countSQL = jdbcDialect.getPaginationCountSql(sql);
		return super.queryForObject(countSQL, Long.class,args);
	}
	
	@Override
	public <T> List<T> queryForList(String sql, Class<T> elementType)throws DataAccessException {
		// With a count of zero, PagenationUtil returns no pages, so no page query runs and an
		// empty list is returned.
		Long count = count(sql);
		List<T> data = Lists.newArrayList();
		for(PageControl pageControl:PagenationUtil.getPageControlList(count, rowLimit)){
			// Offset is pageIndex times rowLimit. Limit is the PageControl size, which is always
			// the full rowLimit, so the last page depends on the database returning fewer rows.
			// For example, with 25000 rows the third page asks for offset 19998 and limit 9999,
			// and gets 5002 rows.
			String pageSql = jdbcDialect.getPaginationQuerySql(sql, (int)(pageControl.getPageIndex() * rowLimit), pageControl.getPageSize());
			List<T> pageResult = super.queryForList(pageSql, elementType);
			data.addAll(pageResult);
		}
		return data;
	}
	
	@Override
	public <T> List<T> queryForList(String sql, Object[] args,Class<T> elementType)throws DataAccessException {
		Long count = count(sql,args);
		List<T> data = Lists.newArrayList();
		for(PageControl pageControl:PagenationUtil.getPageControlList(count, rowLimit)){
			String pageSql = jdbcDialect.getPaginationQuerySql(sql, (int)(pageControl.getPageIndex() * rowLimit), pageControl.getPageSize());
			// The same argument array is bound to the count query and to every page query.
			List<T> pageResult = super.queryForList(pageSql, args,elementType);
			data.addAll(pageResult);
		}
		return data;
	}
	@Override
	public <T> List<T> queryForList(String sql, Class<T> elementType,Object ... args) throws DataAccessException {
		Long count = count(sql,args);
		List<T> data = Lists.newArrayList();
		for(PageControl pageControl:PagenationUtil.getPageControlList(count, rowLimit)){
			String pageSql = jdbcDialect.getPaginationQuerySql(sql, (int)(pageControl.getPageIndex() * rowLimit), pageControl.getPageSize());
			List<T> pageResult = super.queryForList(pageSql, elementType,args);
			data.addAll(pageResult);
		}
		return data;
	}
	
	@Override
	public List<Map<String, Object>> queryForList(String sql) throws DataAccessException {
		Long count = count(sql);
		List<Map<String, Object>> data = Lists.newArrayList();
		for(PageControl pageControl:PagenationUtil.getPageControlList(count, rowLimit)){
			String pageSql = jdbcDialect.getPaginationQuerySql(sql, (int)(pageControl.getPageIndex() * rowLimit), pageControl.getPageSize());
			List<Map<String, Object>> pageResult = super.queryForList(pageSql);
			data.addAll(pageResult);
		}
		return data;
	}
	
	@Override
	public List<Map<String, Object>> queryForList(String sql, Object[] args,
			int[] argTypes) throws DataAccessException {
		Long count = count(sql,args);
		List<Map<String, Object>> data = Lists.newArrayList();
		for(PageControl pageControl:PagenationUtil.getPageControlList(count, rowLimit)){
			String pageSql = jdbcDialect.getPaginationQuerySql(sql, (int)(pageControl.getPageIndex() * rowLimit), pageControl.getPageSize());
			// The argument types given by the caller are reused for every page query.
			List<Map<String, Object>> pageResult = super.queryForList(pageSql,args,argTypes);
			data.addAll(pageResult);
		}
		return data;
	}
	
	@Override
	public List<Map<String, Object>> queryForList(String sql, Object ... args) throws DataAccessException {
		Long count = count(sql,args);
		List<Map<String, Object>> data = Lists.newArrayList();
		for(PageControl pageControl:PagenationUtil.getPageControlList(count, rowLimit)){
			String pageSql = jdbcDialect.getPaginationQuerySql(sql, (int)(pageControl.getPageIndex() * rowLimit), pageControl.getPageSize());
			List<Map<String, Object>> pageResult = super.queryForList(pageSql,args);
			data.addAll(pageResult);
		}
		return data;
	}

	/**
	 * The row mapper runs separately on each page's result set, so the row number it receives
	 * starts again at zero on every page.
	 */
	@Override
	public <T> List<T> query(String sql, RowMapper<T> rowMapper, Object ... args)
			throws DataAccessException {
		Long count = count(sql,args);
		List<T> data = Lists.newArrayList();
		for(PageControl pageControl:PagenationUtil.getPageControlList(count, rowLimit)){
			String pageSql = jdbcDialect.getPaginationQuerySql(sql, (int)(pageControl.getPageIndex() * rowLimit), pageControl.getPageSize());
			List<T> pageResult = super.query(pageSql, rowMapper,args);
			data.addAll(pageResult);
		}
		return data;
	}
}
