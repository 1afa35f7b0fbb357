/*
 * A result state reached through the static instance field. Any two ElmeLinSuccessState objects
 * compare equal, and hashCode is a single constant so equal objects hash alike in sets and maps.
 */
package app.topup;

public final class ElmeLinSuccessState extends app.util4.ResultUtils {
    public static final ElmeLinSuccessState instance = new ElmeLinSuccessState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElmeLinSuccessState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 659909628;
    }

    @Override
    public final String toString() {
        return "GoogleElmeLinSuccess";
    }
}
