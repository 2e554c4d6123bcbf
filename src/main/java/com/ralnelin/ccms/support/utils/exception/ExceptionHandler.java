/*
 * Narrows ThrowableHandler to exceptions, so handlers are typed by Exception subclass.
 */
package com.ralnelin.ccms.support.utils.exception;

public interface ExceptionHandler<E extends Exception> extends ThrowableHandler<E> {

}
