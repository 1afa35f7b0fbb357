package format;

/**
 * Single test on a value, combined by AllPredicate and always answered true by AlwaysTrue.
 */
public interface Predicate {
    boolean test(Object obj);
}
