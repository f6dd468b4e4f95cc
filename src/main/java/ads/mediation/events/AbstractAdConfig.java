package ads.mediation.events;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.ads.mediation.errors.exception.AdView;

/**
 * Represents configuration information for an ad unit.
 *
 **/
public abstract class AbstractAdConfig {

    /**
     * The frequency value of the ad.
     */
    public Integer frequency = null;

    /**
     * The cache expiry, in seconds.
     */
    public Integer cacheExpirySeconds = null;

    /**
     * The name of the service.
     */
    public String serviceName = null;

    /**
     * Whether the fallback is disabled.
     */
    public boolean fallbackDisabled = false;

    /**
     * Returns the sdk name.
     *
     * @return name The sdk name.
     */
    public abstract String getAdapterName();

    /**
     * Creates the configuration.
     *
     * @param jsonConfig JSON representation of the configuration.
     * @throws AdView If a field cannot be read.
     */
    public AbstractAdConfig(JSONObject jsonConfig) throws AdView {
        // Keys that are absent leave the defaults above in place.
        try {
            if (jsonConfig.has("sn")) {
                serviceName = jsonConfig.getString("sn");
            }
            if (jsonConfig.has("f")) {
                frequency = jsonConfig.getInt("f");
            }
            if (jsonConfig.has("ce")) {
                cacheExpirySeconds = jsonConfig.getInt("ce");
            }
            if (jsonConfig.has("fd")) {
                fallbackDisabled = jsonConfig.getBoolean("fd");
            }
        } catch (JSONException jsonex) {
            // This runs during the superclass constructor, before any subclass fields are
            // initialised, so getAdapterName must not rely on them. A value of the wrong type ends
            // up here.
            throw new AdView(this.getAdapterName(), jsonex);
        }
    }

    /**
     * Gets extra parameters set by the app.
     *
     * @return Extra parameters for the ad.
     */
    public Map<String, String> getExtraParameters() {
        return Collections.emptyMap();
    }

    /**
     * Gets the cache expiry of the ad.
     *
     * @return The cache expiry in milliseconds, or null if not set.
     */
    public final Long getCacheExpiryMillis() {
        // The multiplication is done in long so large values cannot overflow int; for example,
        // 3600 seconds gives 3,600,000 milliseconds.
        return cacheExpirySeconds == null ? null : 1000L * cacheExpirySeconds;
    }
}
