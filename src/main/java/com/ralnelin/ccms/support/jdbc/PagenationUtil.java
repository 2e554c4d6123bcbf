/*
 * Splits a total row count into numbered pages of a fixed size. PageControl carries the page index
 * and size, and can be turned into a Spring Pageable.
 */
package com.ralnelin.ccms.support.jdbc;

import com.google.common.collect.Lists;
import com.ralnelin.ccms.support.jpa.PagebleBuilder;

import java.util.List;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

public class PagenationUtil {
	/**
	 * Each pass takes away the full page size, or whatever remains if that is less, until nothing
	 * is left. For example, 25000 rows with a page size of 9999 give indexes 0, 1 and 2. A count
	 * of zero gives an empty list.
	 */
	public static List<PageControl> getPageControlList(Long allCount,Long pageSize){
		List<PageControl> pageables = Lists.newArrayList();
		Long remainCount = allCount;
		int pageIndex = 0;
		Long sizeInPage = 0L;
		while(remainCount!=0L){
			sizeInPage = remainCount>=pageSize?pageSize:remainCount;
			remainCount -=sizeInPage;
			// Every page is given the full pageSize, including the shorter last page; sizeInPage
			// is used only to reduce the count remaining.
			pageables.add(new PageControl(pageIndex++, pageSize.intValue()));
		}
		return pageables;
	}
	public static class PageControl implements PagebleBuilder{
		private final Integer pageIndex;
		private final Integer pageSize;
		public PageControl(Integer pageIndex, Integer pageSize) {
			super();
			this.pageIndex = pageIndex;
			this.pageSize = pageSize;
		}
		public Integer getPageIndex() {
			return pageIndex;
		}
		public Integer getPageSize() {
			return pageSize;
		}
		@Override
		public Pageable buildPageable() {
			// PageRequest takes a zero-based page number, which matches the indexes produced
			// above.
			return new PageRequest(pageIndex, pageSize);
		}
	}
}
