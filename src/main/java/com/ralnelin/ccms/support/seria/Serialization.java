/*
 * Contract for turning objects into bytes and back, typed by caller.
 */
package com.ralnelin.ccms.support.seria;

public interface Serialization {

	byte[] serialize(Object obj);

	<T> T Deserialize(byte[] obj);
}
