/*
 * Stand-in for the maker's framework library (not served): the error that DataObject and
 * DataStore raise when a value is missing or the JSON can't be read.
 */
package com.solvovex.framework.exception;

public class AppException extends Exception {
    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
