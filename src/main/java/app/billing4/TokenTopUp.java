/*
 * Singleton marker in the MiscUtils hierarchy. Every TokenTopUp counts as equal, so a fixed hash
 * keeps hashCode consistent with equals.
 */
package app.billing4;

import app.util7.MiscUtils;

public final class TokenTopUp extends MiscUtils {
    public static final TokenTopUp INSTANCE = new TokenTopUp();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TokenTopUp);
    }

    @Override
    public final int hashCode() {
        return 377221190;
    }

    @Override
    public final String toString() {
        return "TokenTopUp";
    }
}
