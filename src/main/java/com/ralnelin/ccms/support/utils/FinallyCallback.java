/*
 * Single-method hook; DO_NOTHING is a shared no-op implementation for callers.
 */
package com.ralnelin.ccms.support.utils;

public interface FinallyCallback {

	public static final FinallyCallback DO_NOTHING = new FinallyCallback() {

		@Override
		public void finallyExecute() {

		}

	};

	public void finallyExecute();

}
