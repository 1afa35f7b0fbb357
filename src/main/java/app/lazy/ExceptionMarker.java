/*
 * Declares a RuntimeException subtype with no message or added state.
 */
package app.lazy;

public final class ExceptionMarker extends RuntimeException {
}
