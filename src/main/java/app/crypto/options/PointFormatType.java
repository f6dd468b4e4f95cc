/*
 * Lists the uncompressed and compressed encodings of an elliptic curve point.
 */
package app.crypto.options;

public enum PointFormatType {
    UNCOMPRESSED, COMPRESSED
}
