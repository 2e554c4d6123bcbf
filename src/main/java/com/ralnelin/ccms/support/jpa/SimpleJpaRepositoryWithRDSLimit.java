/*
 * Declares an empty class with no fields or methods.
 */
package com.ralnelin.ccms.support.jpa;

public class SimpleJpaRepositoryWithRDSLimit {
}
