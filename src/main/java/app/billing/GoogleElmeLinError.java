package app.billing;

import app.lists.OrderManager;

public final class GoogleElmeLinError extends OrderManager {
    /**
     * Single shared instance. Any GoogleElmeLinError equals it, so the hash is fixed.
     */
    public static final GoogleElmeLinError INSTANCE = new GoogleElmeLinError();

    @Override
    public String toString() {
        return "GoogleElmeLinError";
    }

    @Override
    public int hashCode() {
        return 1212262465;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof GoogleElmeLinError;
    }
}
