/*
 * Identified variant that holds no state and whose getId always returns null.
 */
package app.identity;

public final class AnonymousId implements Identified {
    @Override
    public final String getId() {
        return null;
    }
}
