/*
 * Returns a new ServiceValue set to false on every call, so no two callers share one object.
 */
package app.provider;

/**
 * Gives the service flag when no other source is set: off.
 */
public class DefaultServiceSource implements ValueProvider<ServiceValue> {

    @Override
    public ServiceValue get() {
        return new ServiceValue(false);
    }
}
