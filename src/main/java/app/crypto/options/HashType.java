/*
 * Lists the SHA-1, SHA-256 and SHA-512 hash choices.
 */
package app.crypto.options;

public enum HashType {
    SHA1, SHA256, SHA512
}
