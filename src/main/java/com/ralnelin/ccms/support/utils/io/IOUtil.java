/*
 * Runs code against a Closeable and turns checked IO failures into unchecked ones.
 */
package com.ralnelin.ccms.support.utils.io;

import java.io.Closeable;
import java.io.IOException;

public class IOUtil {

	/**
	 * Creates the resource, hands it to the callback and always closes it. An IOException leaves as
	 * RuntimeException.
	 */
	public static <C extends Closeable> void io(CloseableCreater<C> creater, CloseableIOCallback<C> callback) {
		// try-with-resources closes the resource even when the callback throws. Unchecked
		// exceptions are not caught here, so they leave unchanged after the close.
		try (C closeable = creater.create()) {
			callback.callback(closeable);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
