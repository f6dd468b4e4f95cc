/*
 * Stand-in for the remote service client's standard request (outside code, not served).
 */
package sdk.service.remote.remote.client.internal;

public class StandardRequest extends Request {

    public StandardRequest(Object content) {
        super(content);
    }
}
