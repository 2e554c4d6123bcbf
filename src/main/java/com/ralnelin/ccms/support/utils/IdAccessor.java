/*
 * Enum singleton KeyAccessor that returns a HasIdGetter's id as the key; it is serializable.
 */
package com.ralnelin.ccms.support.utils;

import java.io.Serializable;

public enum IdAccessor implements KeyAccessor<Comparable<?>, HasIdGetter<?>>,Serializable{
	INSTANCE;
	@Override
	public Comparable<?> extract(HasIdGetter<?> value) {
		return value.getId();
	}
	

}
