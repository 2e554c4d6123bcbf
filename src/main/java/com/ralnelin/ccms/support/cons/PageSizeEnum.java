/*
 * Fixed page sizes, plus the request parameter name that carries the page size.
 */
package com.ralnelin.ccms.support.cons;

/**
 * Values: A is 10, B 15, C 20, D 30 and E 50.
 */
public enum PageSizeEnum {
	A(10),
	B(15),
	C(20),
	D(30),
	E(50),
	;
	PageSizeEnum(int value) {
		this.value = value;
	}

	public static final String NoPerPageParameterName = "pagesize";

	public int getValue() {
		return value;
	}

	private int value;
}
