/*
 * The base checked exception for adapter failures, carrying a message and the underlying cause.
 */
package com.ads.mediation.errors.exception;

/**
 * An adapter's configuration or start failed.
 */
public class MediationException extends Exception {

    public MediationException(String message, Throwable cause) {
        super(message, cause);
    }
}
