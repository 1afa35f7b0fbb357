/*
 * Named error type with a shared instance whose name is "SilentError".
 */
package app.error;

public final class SilentError extends NamedError {

    public static final SilentError instance = new SilentError("SilentError");
    public SilentError(String name) { super(name); }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any SilentError equals any other, whatever name it was built with.
        return other instanceof SilentError;
    }
    /**
     * The hash is a constant, which matches equals treating all instances as one value.
     */
    @Override public int hashCode() { return 2096374361; }
    @Override public String toString() { return "SilentError"; }
}
