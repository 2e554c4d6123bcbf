/*
 * Contract for objects that build a JPA Specification for a caller-chosen entity type.
 */
package com.ralnelin.ccms.support.jpa;

import org.springframework.data.jpa.domain.Specification;

public interface SpecificationBuilder {

    <T> Specification<T> buildSpecification();
}
