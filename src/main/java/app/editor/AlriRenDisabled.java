/*
 * Stateless CTA reason used through the shared INSTANCE; equality depends on type alone and the
 * hash is a fixed constant.
 */
package app.editor;

import app.text.CtaReason;

public final class AlriRenDisabled extends CtaReason {

    public static final AlriRenDisabled INSTANCE = new AlriRenDisabled();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AlriRenDisabled;
    }

    public final int hashCode() {
        return -570643499;
    }

    public final String toString() {
        return "AlriRenDisabled";
    }
}
