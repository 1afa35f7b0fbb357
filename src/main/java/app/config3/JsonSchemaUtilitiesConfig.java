/*
 * Value type with no fields, describing a fixed schema-utility setting. Every instance is equal to
 * every other, and hashCode returns a constant built from fixed booleans, so hashing agrees with
 * equals.
 */
package app.config3;

import app.callbacks.HashUtils;

public final class JsonSchemaUtilitiesConfig {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class counts as equal, since there is no state to compare.
        if (!(obj instanceof JsonSchemaUtilitiesConfig)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(false) + HashUtils.combine(HashUtils.combine(Boolean.hashCode(true) * 31, 31, true), 31, false);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "JSONSchemaUtilitiesConfig(evaluateData=true, enableDiscriminator=true, strictDiscriminator=false, strictRefResolution=false)";
    }
}
