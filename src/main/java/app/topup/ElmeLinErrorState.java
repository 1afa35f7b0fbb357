/*
 * A result state reached through the static instance field. equals treats every ElmeLinErrorState
 * as equal, so separately built objects still match, and hashCode returns one fixed constant to
 * stay consistent with that.
 */
package app.topup;

public final class ElmeLinErrorState extends app.util4.ResultUtils {
    public static final ElmeLinErrorState instance = new ElmeLinErrorState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElmeLinErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1212262465;
    }

    @Override
    public final String toString() {
        return "GoogleElmeLinError";
    }
}
