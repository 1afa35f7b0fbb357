/*
 * Stateless shared predicate that accepts every value, null included.
 */
package format;

public final class AlwaysTrue implements Predicate {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    @Override // format.Predicate
    public final boolean test(Object obj) {
        return true;
    }
}
