/*
 * Factory for a Closeable resource that may fail with IOException while opening.
 */
package com.ralnelin.ccms.support.utils.io;

import java.io.Closeable;
import java.io.IOException;

public interface CloseableCreater<C extends Closeable> {
	C create() throws IOException;
}
