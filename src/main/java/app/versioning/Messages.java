/*
 * Holds one message constant, built with new String, so it is a different object from a matching
 * string literal.
 */
package app.versioning;

public abstract class Messages {

    public static final String NOT_CACHED_MESSAGE = new String(new char[]{'N', 'O', 'T', ' ', 'C', 'A', 'C', 'H', 'E', 'D'});

}
