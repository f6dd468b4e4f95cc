/*
 * A checked configuration error whose message names the adapter, for example "Invalid AerServ ad
 * configuration", and which keeps the underlying cause.
 */
package com.ads.mediation.errors.exception;

/**
 * An ad unit configuration field could not be read.
 */
public class AdView extends MediationException {

    public AdView(String adapterName, Throwable cause) {
        super("Invalid " + adapterName + " ad configuration", cause);
    }
}
