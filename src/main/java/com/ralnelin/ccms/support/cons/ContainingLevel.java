/*
 * Ranks how closely one thing contains another, where a lower value means a closer match.
 */
package com.ralnelin.ccms.support.cons;

public enum ContainingLevel {
	EXACT_CONTAINING(1),
	RANGE_CONTAINING(2),
	ALL_CONTAINING(3),
	NOT_CONTAINING(4);

	public final int value;

	private ContainingLevel(int value) { this.value = value; }

	/**
	 * Strict comparison, so EXACT_CONTAINING(1) against RANGE_CONTAINING(2) is true, and any level
	 * against itself is false.
	 */
	public boolean isMatcherThan(ContainingLevel o) { return this.value < o.value; }
}
