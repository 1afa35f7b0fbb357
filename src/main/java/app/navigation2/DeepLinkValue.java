/*
 * Contract for values that expose a string through getValue; DeepLinkDestination implements it.
 */
package app.navigation2;

public interface DeepLinkValue {
    String getValue();
}
