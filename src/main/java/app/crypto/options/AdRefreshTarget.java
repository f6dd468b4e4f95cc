/*
 * Receives a refresh together with its data, which may be any object, including null.
 */
package app.crypto.options;

public interface AdRefreshTarget {
    void onRefresh(Object data);
}
