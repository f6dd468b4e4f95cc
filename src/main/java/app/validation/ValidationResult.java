/*
 * Holds a validation outcome as a flag that starts true, plus the IronSourceError recorded when
 * invalidate turns it false.
 */
package app.validation;

import sdk.mediation.sdk.errors.IronSourceError;

public class ValidationResult {

    public boolean valid = true;
    public IronSourceError error = null;

    public boolean isValid() {
        return this.valid;
    }

    /**
     * Calling this again keeps the result invalid and replaces the error stored earlier.
     */
    public void invalidate(IronSourceError error) {
        this.valid = false;
        this.error = error;
    }

    @Override
    public String toString() {
        if(this.isValid())
            return "valid:"+ valid;
        else
            return "valid:"+ valid+ ", IronSourceError:"+ error;
    }

    public IronSourceError getError() {
        return this.error;
    }
}
