/*
 * Stand-in for the remote service client's custom request (outside code, not served).
 */
package sdk.service.remote.remote.client.internal;

public class CustomRequest extends Request {

    public CustomRequest(Object content) {
        super(content);
    }
}
