/*
 * Stand-in for the remote service client's request (outside code, not served): it carries its
 * content.
 */
package sdk.service.remote.remote.client.internal;

public class Request {

    public final Object content;

    public Request(Object content) {
        this.content = content;
    }

    public Object getContent() {
        return content;
    }
}
