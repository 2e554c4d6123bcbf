/*
 * Constants for the URL slash, its one-character length, and JSON.
 */
package com.ralnelin.ccms.support.utils;

public interface HttpCons {
    char SLASH_CHAR = '/';
    String SLASH = String.valueOf(HttpCons.SLASH_CHAR);
    int SLASH_LEN = HttpCons.SLASH.length();
    String CONTENT_TYPE_JSON = "application/json";
}
