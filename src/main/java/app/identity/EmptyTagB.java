/*
 * Stateless Tagged marker, exposed as one shared INSTANCE so callers need not create copies.
 */
package app.identity;

public final class EmptyTagB implements Tagged {

    public static final EmptyTagB INSTANCE = new EmptyTagB();
}
