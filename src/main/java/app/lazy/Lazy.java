/*
 * Declares the contract for a possibly deferred value and whether it is already computed.
 */
package app.lazy;

public interface Lazy {
    boolean isInitialized();

    Object getValue();
}
