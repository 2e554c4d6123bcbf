/*
 * Exposes a comparable id on implementing types, with Integer, Long and String getter and setter
 * variants. Ascending and descending comparators are shared by all of them.
 */
package com.ralnelin.ccms.support.utils;

import java.util.Collections;
import java.util.Comparator;

/**
 * <p>
 * 有id的类提供一个排序和获取id 的方法,支持int long String
 * <p>
 * 实现 {@link HasIdGetter.HasIntId}
 * <p>
 * 或者 {@link HasIdGetter.HasIntIdGetter}
 */

public interface HasIdGetter<I extends Comparable<I>> {

	/**
	 * Compares through raw Comparable, so the ids must be non-null and of mutually comparable
	 * types; comparing an Integer id with a String id throws ClassCastException.
	 */
	public static final Comparator<HasIdGetter<?>> ID_ASC = new Comparator<HasIdGetter<?>>() {

		@SuppressWarnings({ "unchecked", "rawtypes" })
		@Override
		public int compare(HasIdGetter<?> o1, HasIdGetter<?> o2) {
			Comparable id1 = o1.getId();
			Comparable id2 = o2.getId();
			return id1.compareTo(id2);
		}
	};
	/**
	 * Reverses ID_ASC, so ids 3 and 7 sort as 7 then 3.
	 */
	public static final Comparator<HasIdGetter<?>> ID_DESC = Collections.reverseOrder(ID_ASC);

	public I getId();

	/**
	 * Adds setId for implementations whose id can be assigned.
	 */
	public static interface HasId<I extends Comparable<I>> extends HasIdGetter<I> {

		public void setId(I id);
	}

	public static interface HasIntId extends HasIntIdGetter, HasId<Integer> {

	}

	public static interface HasIntIdGetter extends HasIdGetter<Integer> {
		@Override
		public Integer getId();

	}

	public static interface HasLongId extends HasLongIdGetter, HasId<Long> {

	}

	public static interface HasLongIdGetter extends HasIdGetter<Long> {
		@Override
		public Long getId();

	}

	public static interface HasStrId extends HasStrIdGetter, HasId<String> {

	}

	public static interface HasStrIdGetter extends HasIdGetter<String> {
		@Override
		public String getId();

	}


}
