/*
 * Value type with no settings of its own, whose toString reports a fixed set of schema options.
 */
package app.schema;

import app.blueprint.BlueprintHelpers;

public final class JsonSchemaConfig {
    // All settings are fixed, so any two instances are equal.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonSchemaConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in only the constants true, true, false and false, in the order toString
        // lists them, so every instance hashes alike, as equals requires.
        int hashWithBoolean = BlueprintHelpers.hashWithBoolean(BlueprintHelpers.hashWithBoolean(Boolean.hashCode(true) * 31, 31, true), 31, false);
        return Boolean.hashCode(false) + hashWithBoolean;
    }

    @Override
    public final String toString() {
        return "JSONSchemaUtilitiesConfig(evaluateData=true, enableDiscriminator=true, strictDiscriminator=false, strictRefResolution=false)";
    }
}
