/*
 * An unchecked exception for failed rule checks. Being a RuntimeException, it can be thrown
 * without a throws clause.
 */
package com.ralnelin.ccms.support.exception;

public class RuleCheckException extends RuntimeException {

        public RuleCheckException() {
        }

        public RuleCheckException(String message) {
            super(message);
        }

        public RuleCheckException(String message, Throwable cause) {
            super(message, cause);
        }

    }
