/*
 * Holds the three optional listeners a remote call may be routed to, and the results that call
 * leaves behind: the delivered content, a hasMoreRequests flag, and a status code with its own
 * more flag. toResponse builds a new Response carrying a request's content, so a request of any
 * type can be handed to the response listener.
 */
package ads.refresh;

import sdk.service.remote.remote.client.internal.Request;
import sdk.service.remote.remote.client.internal.Response;
import sdk.service.remote.remote.client.internal.StandardRequest;
import sdk.service.remote.remote.client.internal.CustomRequest;

/**
 * Hands remote requests to its listeners and keeps what comes back.
 */
public class RequestDispatcher {

    /**
     * Any of these listeners may be null; a call that finds no fitting listener stores no content
     * and reports a status instead.
     */
    public static class Callbacks {
        public ResultCallback<Response> responseListener;
        public ResultCallback<StandardRequest> standardListener;
        public ResultCallback<CustomRequest> customListener;
    }

    public final Callbacks callbacks = new Callbacks();
    public boolean hasMoreRequests;
    public Object content;
    public int status;
    public boolean statusHasMore;

    public static Response toResponse(Request request) {
        return new Response(request.getContent());
    }

    public void processContent(Object content) {
        this.content = content;
    }

    public void reportStatus(int status, boolean hasMore) {
        this.status = status;
        this.statusHasMore = hasMore;
    }
}
