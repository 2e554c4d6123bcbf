/*
 * Product editions, each with a numeric id and a display name, exposed through the int id getter
 * interface.
 */
package com.ralnelin.ccms.support.cons;

import com.ralnelin.ccms.support.utils.HasIdGetter;

public enum ProductEdition implements HasIdGetter.HasIntIdGetter{

	/**
	 * Ids are not contiguous (0, 3, 4, 99, 100, 101), so look editions up by id and not by
	 * ordinal.
	 */
	FREE(0,"免费版"),
	BASIC_L3(3,"基础版"),
	BASIC_L4(4,"进阶版"),
	STANDARD(99, "标准版"),
	ADVANCED(100, "高级版"),
	/**
	 * Shares its display name with BASIC_L3, so display names do not identify an edition.
	 */
	MINICRM(101,"基础版");

	public final int id;

	public final String versionDisplayName;


	private ProductEdition(int id,String versionName) {
		this.id = id;
		this.versionDisplayName=versionName;
	}

	@Override
	public Integer getId() {
		return this.id;
	}

	public String getVersionDisplayName() {
		return versionDisplayName;
	}

}
