/*
 * Returns a new ConfigValue set to false on every call, so no two callers share one object.
 */
package app.provider;

/**
 * Gives the config flag when no other source is set: off.
 */
public class DefaultConfigSource implements ValueProvider<ConfigValue> {

    @Override
    public ConfigValue get() {
        return new ConfigValue(false);
    }
}
