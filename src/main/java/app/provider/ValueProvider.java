package app.provider;

/**
 * Provides a value of type {@code V}.
 *
 * @param <V> type of the provided value
 */
public interface ValueProvider<V> {
    /**
     * Returns the provided value.
     *
     * @return provided value
     */
    V get();
}
