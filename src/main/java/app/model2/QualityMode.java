/*
 * Abstract base for the LOW, MEDIUM and HIGH detail modes: an API key, an optional hint and a rank,
 * all fixed at construction.
 */
package app.model2;

/**
 * A detail (quality) mode. Its key is the value the API takes, which callers read as key, value
 * or label.
 */
public abstract class QualityMode {
    public final String key;
    public final String hint;
    public final int rank;

    public QualityMode(String key, String hint, int rank) {
        this.key = key;
        this.hint = hint;
        this.rank = rank;
    }

    /** The API value of this mode, e.g. "MEDIUM". */
    public final String getValue() {
        return key;
    }

    /** The label sent with a request; the same API value as {@link #getValue()}. */
    public final String getLabel() {
        return key;
    }
}
