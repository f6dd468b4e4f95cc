/*
 * An annotation with no members; with the default retention it is kept in class files but not
 * visible at runtime.
 */
package app.crypto.options;

public @interface Marker {
}
