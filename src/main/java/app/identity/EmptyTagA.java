/*
 * Stateless Tagged marker, exposed as one shared INSTANCE so callers need not create copies.
 */
package app.identity;

public final class EmptyTagA implements Tagged {

    public static final EmptyTagA INSTANCE = new EmptyTagA();
}
