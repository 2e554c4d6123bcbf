// Stand-in for the maker's support common library: its base runtime exception.
package com.ralnelin.support.common.exception;

public class RalnelinException extends RuntimeException {

    public RalnelinException(String message) {
        super(message);
    }
}
