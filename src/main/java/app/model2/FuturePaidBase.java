/*
 * Abstract base for the FAST, QUALITY and ULTRA render modes: an API key, an optional hint and a
 * rank, all fixed at construction.
 */
package app.model2;

/** A render (generation) mode. Its key is the value the API takes. */
public abstract class FuturePaidBase {
    public final String key;
    public final String hint;
    public final int rank;

    public FuturePaidBase(String key, String hint, int rank) {
        this.key = key;
        this.hint = hint;
        this.rank = rank;
    }
}
