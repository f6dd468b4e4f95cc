package app.provider;

public final class ConfigProvider implements ValueProvider {
    public static ConfigProvider INSTANCE = new ConfigProvider();

    public final ValueProvider<ConfigValue> provider;

    /**
     * Uses the default config source.
     */
    public ConfigProvider() {
        this(Providers.get(new DefaultConfigSource()));
    }

    /**
     * Accepts a custom source provider.
     *
     * @param provider source provider
     */
    public ConfigProvider(ValueProvider<ConfigValue> provider) {
        this.provider = Providers.get(provider);
    }

    /**
     * Reads the flag from the value of the shared instance.
     *
     * @return the flag of the shared instance's value
     */
    public static boolean isEnabled() {
        // The cast holds because the wrapped provider is typed to ConfigValue. INSTANCE can be
        // reassigned, so callers read whichever instance is current.
        return ((ConfigValue) INSTANCE.get()).get();
    }

    @Override
    public final Object get() {
        // Nothing is cached here; every call asks the wrapped provider again.
        return provider.get();
    }
}
