/*
 * Holds a list of id-bearing items together with an id-keyed map, so callers can both iterate in
 * list order and look items up by id.
 */
package com.ralnelin.ccms.support.utils.cache;

import com.google.common.collect.Maps;
import com.ralnelin.ccms.support.utils.HasIdGetter;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CommonCachedObject<T extends HasIdGetter<?>> implements Iterable<T> {

	private final List<T> all;
	private final Map<Object, T> idMap;
	
	public CommonCachedObject(List<T> all) {
		// The list is stored as given, not copied; with duplicate ids the map keeps the last item
		// while the list keeps them all.
		this.all = all;
		idMap = Maps.newHashMapWithExpectedSize(all.size());
		for (T t : all) {
			idMap.put(t.getId(), t);
		}
	}
	
	/**
	 * 按id升序排序all,并使用指定的id Map
	 * @param all
	 * @param idMap
	 */
	public CommonCachedObject(List<T> all, Map<?, T> idMap) {
		// Sorts the caller's list in place; the supplied map is used as is, without checking it
		// against the list.
		Collections.sort(all, HasIdGetter.ID_ASC);
		this.all = all;
		this.idMap = (Map<Object, T>) idMap;
	}
	
	public List<T> getAll() {
		return all;
	}
	
	public Map<Object, T> getIdMap() {
		return idMap;
	}
	
	public boolean isEmpty() {
		return all.isEmpty();
	}
	
	@Override
	public Iterator<T> iterator() {
		return all.iterator();
	}
	
	public boolean containsKey(Object key) {
		return idMap.containsKey(key);
	}
	
	public T get(Object key) {
		return idMap.get(key);
	}
	
	public int size() {
		return all.size();
	}
}
