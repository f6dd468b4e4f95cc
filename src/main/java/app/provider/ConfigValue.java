package app.provider;

/**
 * The config flag a provider gives.
 */
public class ConfigValue {

    /**
     * Immutable boolean config flag, read through get.
     */
    public final boolean enabled;

    public ConfigValue(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean get() {
        return enabled;
    }
}
