/*
 * Singleton marker subtype of OrderManager: any GoogleElmeLinSuccess equals any other, so hashCode
 * returns a fixed constant and toString returns a fixed name.
 */
package app.billing;

import app.lists.OrderManager;

public final class GoogleElmeLinSuccess extends OrderManager {
    public static final GoogleElmeLinSuccess INSTANCE = new GoogleElmeLinSuccess();

    @Override
    public String toString() {
        return "GoogleElmeLinSuccess";
    }

    @Override
    public int hashCode() {
        return 659909628;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof GoogleElmeLinSuccess;
    }
}
