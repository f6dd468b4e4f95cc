/*
 * Stand-in for the remote service client's response (outside code, not served): it carries its
 * content.
 */
package sdk.service.remote.remote.client.internal;

public class Response {

    public final Object content;

    public Response(Object content) {
        this.content = content;
    }

    public Object getContent() {
        return content;
    }
}
