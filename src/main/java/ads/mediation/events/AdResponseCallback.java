package ads.mediation.events;

import org.json.JSONObject;

/**
 * Receives responses for ad requests.
 *
 **/
public interface AdResponseCallback {

    /**
     * Handles the response for an ad request.
     *
     * @param requestInfo An identifier for the ad request.
     * @param response A JSON object representing the ad response.
     */
    public void onResponse(AdRequestInfo requestInfo, JSONObject response);
}
