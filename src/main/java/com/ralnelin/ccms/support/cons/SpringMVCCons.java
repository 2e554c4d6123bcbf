/*
 * Path-variable pattern and parameter name for numeric id segments.
 */
package com.ralnelin.ccms.support.cons;

public interface SpringMVCCons {
	/**
	 * Accepts only positive integers without leading zeros: "12" matches, "0" and "012" do not.
	 */
	String PATTERN_ID = "{id:[1-9][0-9]*}";
	String PARAM_ID = "id";
}
