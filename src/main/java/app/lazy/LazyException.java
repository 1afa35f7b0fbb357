/*
 * Declares an open RuntimeException subtype with no added state.
 */
package app.lazy;

public class LazyException extends RuntimeException {
}
