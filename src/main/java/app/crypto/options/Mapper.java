/*
 * Declares map, which takes one input and returns a Deferred of the output type.
 */
package app.crypto.options;

@Marker
public interface Mapper<I, O> extends Transformer<I, O> {
    Deferred<O> map(I input);
}
