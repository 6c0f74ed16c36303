package com.dorrelix.common.exception;

/**
 * A failed request or operation, with the error code that a callback reports.
 */
public class DorreLixException extends Exception {

    private final int errorCode;

    public DorreLixException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
