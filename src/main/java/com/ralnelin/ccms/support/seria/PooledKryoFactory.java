/*
 * Package-private final class with no members, visible only here.
 */
package com.ralnelin.ccms.support.seria;

final class PooledKryoFactory {

}
