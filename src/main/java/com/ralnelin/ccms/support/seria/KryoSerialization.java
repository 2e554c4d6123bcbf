/*
 * Deprecated placeholder class that declares no fields or methods.
 */
package com.ralnelin.ccms.support.seria;

@Deprecated
public class KryoSerialization {

}
