/*
 * Callback that handles a throwable of type T, letting only unchecked exceptions escape.
 */
package com.ralnelin.ccms.support.utils.exception;

public interface ThrowableHandler<T extends Throwable> {
	void handle(T e) throws RuntimeException;
}
