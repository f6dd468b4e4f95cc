/*
 * Stand-in for the IronSource mediation SDK's error (an ad service, not rebuilt here): a code and
 * a message.
 */
package sdk.mediation.sdk.errors;

public class IronSourceError {

    public final int code;
    public final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "errorCode:" + code + ", errorMessage:" + message;
    }
}
