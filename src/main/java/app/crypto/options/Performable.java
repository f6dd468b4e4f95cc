/*
 * A single action without arguments or result, run through perform.
 */
package app.crypto.options;

public interface Performable {
    void perform();
}
