/*
 * A callback with no arguments, invoked when an event happens.
 */
package app.crypto.options;

public interface EventCallback {
    void onEvent();
}
