/*
 * Deprecated final class with no members, so it provides nothing.
 */
package com.ralnelin.ccms.support.seria;

@Deprecated
public final class KyroFactory {

}
