package com.ralnelin.ccms.support.utils;

public enum SizeUnits {
	/**
	 * Each unit is 1024 times the previous, e.g. MB.size is 1048576.
	 */
	BYTE(1), KB(1024 * BYTE.size), MB(1024 * KB.size), GB(1024 * MB.size), TB(1024 * GB.size);

	public final long size;

	private SizeUnits(long size) {
		this.size = size;
	}

	public long toBytes(long num) {
		return size * num;
	}

	public long toBytes() {
		return toBytes(1);
	}

	public long toOtherSize(long num, SizeUnits sizeUnits) {
		// Multiplication runs first, so KB.toOtherSize(2048, MB) gives 2 and MB.toOtherSize(3, KB) 3072.
		return size * num / sizeUnits.size;
	}
}
