/*
 * Runs one request from a batch for a RequestDispatcher, picking a branch by the request's type
 * and which of the dispatcher's listeners are set. Each matching branch updates the dispatcher's
 * hasMoreRequests flag, passes the request or its converted Response to a listener, then hands the
 * content to processContent. With no match it calls reportStatus instead.
 */
package ads.refresh;

import android.os.RemoteException;

import java.util.List;

import app.crypto.options.AdLogger;
import sdk.service.remote.remote.client.internal.CustomRequest;
import sdk.service.remote.remote.client.internal.Request;
import sdk.service.remote.remote.client.internal.Response;
import sdk.service.remote.remote.client.internal.StandardRequest;

public final class RemoteCallTask implements Runnable {
    public final RequestDispatcher owner;
    public final Request request;
    /**
     * Position of the request in items, compared with the last index to tell whether more requests
     * follow.
     */
    public final int index;
    public final List items;

    public RemoteCallTask(RequestDispatcher owner, Request request, int index, List items) {
        this.owner = owner;
        this.request = request;
        this.index = index;
        this.items = items;
    }

    @Override
    public final void run() {
        try {
            // The flag stays set while more requests follow this one.
            if (request instanceof StandardRequest && owner.callbacks.responseListener != null) {
                // With three items, index 0 or 1 sets true and index 2 sets false.
                owner.hasMoreRequests = index != items.size() - 1;
                Response response = RequestDispatcher.toResponse(request);
                owner.callbacks.responseListener.onResult(response);
                owner.processContent(response.getContent());
            } else if (request instanceof StandardRequest && owner.callbacks.standardListener != null) {
                owner.hasMoreRequests = index != items.size() - 1;
                StandardRequest standardRequest = (StandardRequest) request;
                owner.callbacks.standardListener.onResult(standardRequest);
                owner.processContent(standardRequest.getContent());
            } else if (request instanceof CustomRequest && owner.callbacks.responseListener != null) {
                owner.hasMoreRequests = index != items.size() - 1;
                Response response = RequestDispatcher.toResponse(request);
                owner.callbacks.responseListener.onResult(response);
                owner.processContent(response.getContent());
            } else if (request instanceof CustomRequest && owner.callbacks.customListener != null) {
                owner.hasMoreRequests = index != items.size() - 1;
                CustomRequest customRequest = (CustomRequest) request;
                owner.callbacks.customListener.onResult(customRequest);
                owner.processContent(customRequest.getContent());
            } else {
                // No listener fits this request, so the same last-item test is passed to
                // reportStatus rather than stored in the flag.
                owner.reportStatus(3, index != items.size() - 1);
            }
        } catch (RemoteException e) {
            // The exception is logged and not rethrown, so any steps after the failing call in
            // that branch are skipped.
            AdLogger.error("#007 Could not call remote method.", e);
        }
    }
}
