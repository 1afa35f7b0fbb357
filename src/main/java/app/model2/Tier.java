/*
 * Abstract base for the LOW, MEDIUM and HIGH tiers, holding a key, rank, display name and hint
 * that are fixed at construction.
 */
package app.model2;


public abstract class Tier {

    public static final int DEFAULT_INDEX = 0;
    public final String key;
    public final String displayName;
    public final String hint;
    public final int rank;

    static {
        // Runs once when Tier initializes, before any subclass constant is built. Its result is
        // not kept.
        kotlin.LazyKt.lazy(new app.dispatch4.TierListSupplier());
    }

    public Tier(String key, int rank, String displayName, String hint) {
        this.key = key;
        this.displayName = displayName;
        this.hint = hint;
        this.rank = rank;
    }
}
