/*
 * Abstract base for the AUTO, ON and OFF modes. The key, display name, hint and rank are all fixed
 * at construction.
 */
package app.model2;

public abstract class ToggleMode {
    public final String key;
    public final String displayName;
    public final String hint;
    public final int rank;


    /**
     * The rank comes second in the argument list but is assigned last.
     */
    public ToggleMode(String key, int rank, String displayName, String hint) {
        this.key = key;
        this.displayName = displayName;
        this.hint = hint;
        this.rank = rank;
    }
}
