package app.crypto.options;

/**
 * A value of type O that is given later.
 */
public interface Deferred<O> {
}
