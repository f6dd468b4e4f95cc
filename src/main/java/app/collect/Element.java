package app.collect;

/**
 * The base of the collected objects.
 */
public class Element {
}
