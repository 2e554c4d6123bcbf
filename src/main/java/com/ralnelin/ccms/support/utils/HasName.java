/*
 * Contract for types that expose a String name through getName.
 */
package com.ralnelin.ccms.support.utils;

public interface HasName {

	public String getName();

}
