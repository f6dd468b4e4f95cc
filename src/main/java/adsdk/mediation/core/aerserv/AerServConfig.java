/*
 * Reads an AerServ ad unit configuration from JSON, leaving the shared fields to the superclass
 * and adding the AerServ app id.
 */
package adsdk.mediation.core.aerserv;

import org.json.JSONObject;

import ads.mediation.events.AbstractAdConfig;
import com.ads.mediation.errors.exception.AdView;

/**
 * An AerServ ad unit configuration: the common fields and the AerServ app id ("appId").
 */
public class AerServConfig extends AbstractAdConfig {

    public final String appId;

    public AerServConfig(JSONObject jsonConfig) throws AdView {
        super(jsonConfig);
        // optString with a null fallback leaves appId null when the "appId" key is absent.
        appId = jsonConfig.optString("appId", null);
    }

    @Override
    public String getAdapterName() {
        return "AerServ";
    }
}
