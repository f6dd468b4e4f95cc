package app.provider;

public final class ServiceProvider implements ValueProvider {
    public static ServiceProvider INSTANCE = new ServiceProvider();

    public final ValueProvider<ServiceValue> provider;

    /**
     * Uses the default service source.
     */
    public ServiceProvider() {
        this(Providers.get(new DefaultServiceSource()));
    }

    /**
     * Accepts a custom source provider.
     *
     * @param provider source provider
     */
    public ServiceProvider(ValueProvider<ServiceValue> provider) {
        this.provider = Providers.get(provider);
    }

    /**
     * Reads the flag from the value of the shared instance.
     *
     * @return the flag of the shared instance's value
     */
    public static boolean isEnabled() {
        // The cast holds because the wrapped provider is typed to ServiceValue. INSTANCE can be
        // reassigned, so callers read whichever instance is current.
        return ((ServiceValue) INSTANCE.get()).get();
    }

    @Override
    public final Object get() {
        // Nothing is cached here; every call asks the wrapped provider again.
        return provider.get();
    }
}
