package com.google.appinventor.components.runtime.errors;

/**
 * Stand-in for the App Inventor YailRuntimeError: a runtime error with the type of error it is.
 */
public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
