/*
 * Holds one ResultCallback in a final field set once at construction.
 */
package ads.refresh;

public final class CallbackHolder {
    public final ResultCallback callback;

    public CallbackHolder(ResultCallback callback) {
        this.callback = callback;
    }
}
