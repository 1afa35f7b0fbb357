/*
 * Value type wrapping one Version2 property, with equality, hashing and text all derived from that
 * property.
 */
package app.schema;

import app.support3.CommonUtilsKt;
import app.versioning.Version2;
import com.google.crypto.tink.shaded.protobuf.v0_2;

/**
 * A simple {@code $ref} schema reference, identified by its ref id.
 */
public final class PropertyRef extends CommonUtilsKt {
    public final Version2 property;

    public PropertyRef(Version2 property) {
        this.property = property;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references are equal at once; otherwise another PropertyRef is equal only when
        // its property equals this one.
        if (this != other) {
            if (other instanceof PropertyRef) {
                PropertyRef that = (PropertyRef) other;
                if (this.property.equals(that.property)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Adds a fixed offset to the property hash, so equal properties still give equal hashes,
        // as equals requires.
        return this.property.hashCode() + 36743153;
    }

    @Override
    public final String toString() {
        // Passes a fixed prefix, the property formatted by TimedRecord.format, and a closing
        // parenthesis to v0_2.k.
        return v0_2.k("Simple(property=$ref, refId=", TimedRecord.format(property), ")");
    }
}
