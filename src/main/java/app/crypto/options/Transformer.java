package app.crypto.options;

public interface Transformer<I, O> {
}
