package app.provider;

/**
 * The service flag a provider gives.
 */
public class ServiceValue {

    /**
     * Immutable boolean service flag, read through get.
     */
    public final boolean enabled;

    public ServiceValue(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean get() {
        return enabled;
    }
}
