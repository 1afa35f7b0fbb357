/*
 * Stateless CommonUtils2 singleton: any two instances are equal by type alone and hash to one
 * fixed constant, so the shared INSTANCE and a freshly constructed copy are interchangeable as
 * keys or in comparisons.
 */
package app.editor.model;

import app.util2.CommonUtils2;

public final class AlriRenDisabled extends CommonUtils2 {

    public final static AlriRenDisabled INSTANCE;

    public AlriRenDisabled() {
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AlriRenDisabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -570643499;
    }

    @Override
    public final String toString() {
        return "AlriRenDisabled";
    }

    static {

        INSTANCE = new AlriRenDisabled();
    }
}
