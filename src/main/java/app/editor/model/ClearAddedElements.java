/*
 * Payload-free ModelAction singleton: equality depends only on the type and the hash is a fixed
 * constant, so INSTANCE and any newly constructed copy compare equal and land in the same hash
 * bucket.
 */
package app.editor.model;

import app.editor.action.ModelAction;

public final class ClearAddedElements extends ModelAction {

    public final static ClearAddedElements INSTANCE;

    public ClearAddedElements() {
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ClearAddedElements) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 734250889;
    }

    @Override
    public final String toString() {
        return "ClearAddedElements";
    }

    static {

        INSTANCE = new ClearAddedElements();
    }
}
