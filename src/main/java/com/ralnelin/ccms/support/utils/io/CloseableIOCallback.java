/*
 * Work to run against an opened Closeable, which may throw IOException.
 */
package com.ralnelin.ccms.support.utils.io;

import java.io.Closeable;
import java.io.IOException;

public interface CloseableIOCallback<C extends Closeable> {
	void callback(C closeable) throws IOException;
}
