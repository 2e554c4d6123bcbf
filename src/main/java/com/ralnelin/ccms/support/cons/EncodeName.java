/*
 * Names a few character encodings and resolves each to a Charset by the constant's own name.
 */
package com.ralnelin.ccms.support.cons;

import java.nio.charset.Charset;

public enum EncodeName {
	UTF8,
	GBK,
	GB2312,
	ISO8859_1;
	public final String name = name();

	public String getName() {
		return name;
	}

	public Charset charset() {
		// Renaming a constant changes the charset name looked up here.
		return Charset.forName(this.name);
	}

	public static void main(String[] args) {
		for (EncodeName e : EncodeName.values()) {
			System.out.println("@@@@@@EncodeName.main():" + e.charset());
		}
	}
}
