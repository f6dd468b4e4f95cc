/*
 * An object that can produce another instance of itself through duplicate.
 */
package app.crypto.options;

public interface Duplicable {
    Duplicable duplicate();
}
