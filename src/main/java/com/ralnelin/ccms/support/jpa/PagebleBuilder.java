/*
 * Contract for objects that produce a Spring Data Pageable for paged queries.
 */
package com.ralnelin.ccms.support.jpa;

import org.springframework.data.domain.Pageable;

public interface PagebleBuilder {

    Pageable buildPageable();
}
