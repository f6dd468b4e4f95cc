/*
 * Requires duplicate to return a Copyable and marks implementers Cloneable.
 */
package app.crypto.options;

public interface Copyable extends Duplicable, Cloneable {
    Copyable duplicate();
}
