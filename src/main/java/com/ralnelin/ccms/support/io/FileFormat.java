/*
 * File types that are recognised by their file name extension.
 */
package com.ralnelin.ccms.support.io;

public enum FileFormat {
	JS, CSS, JPG, JPEG, GIF, PNG, ICO, PROPERTIES, HTM, HTML, JSP;

	/**
	 * A case-insensitive suffix check that includes the dot. For example, "App.Js" is JS, while
	 * the bare name "js" is not.
	 */
	public boolean is(String fileName) {
		return fileName.toUpperCase().endsWith("." + name().toUpperCase());
	}

}
