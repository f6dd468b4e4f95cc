/*
 * A single action that callers trigger through execute; it takes no arguments and returns no
 * result.
 */
package app.crypto.options;

public interface ActionSource {
    void execute();
}
