/*
 * Holds two feedback flags twice, as public booleans and as keys in a JSON object; each setter
 * writes both and returns this, so calls can be chained.
 */
package app.feedback;

import org.json.JSONObject;

public class FeedbackConfig {

    /**
     * The fields are public, so assigning a flag directly leaves its JSON key unchanged; only the
     * setters keep the two in step.
     */
    public JSONObject config = JsonUtil.newConfig();
    public boolean resultsEnabled;
    public boolean confirmationEnabled;

    public FeedbackConfig setResultsEnabled(boolean resultsEnabled) {
        this.resultsEnabled = resultsEnabled;
        JsonUtil.putBoolean(config, "results_enabled", resultsEnabled);
        return this;
    }

    public FeedbackConfig setConfirmationEnabled(boolean confirmationEnabled) {
        this.confirmationEnabled = confirmationEnabled;
        JsonUtil.putBoolean(config, "confirmation_enabled", confirmationEnabled);
        return this;
    }

}
