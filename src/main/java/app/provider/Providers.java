/*
 * Static access point for ValueProvider instances; a null argument comes back as null.
 */
package app.provider;

public final class Providers {

    /**
     * The provider to read through, as given.
     */
    public static <T> ValueProvider<T> get(ValueProvider<T> provider) {
        return provider;
    }
}
