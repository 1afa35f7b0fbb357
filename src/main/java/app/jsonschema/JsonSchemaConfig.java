/*
 * Field-less configuration value: every instance equals every other one, and hashCode and toString
 * return fixed results.
 */
package app.jsonschema;

import app.config.ExpressionHelpers;

public final class JsonSchemaConfig {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof JsonSchemaConfig;
    }

    @Override
    public final int hashCode() {
        // Only constant booleans feed the hash, so every instance gets the same value. This
        // matches equals treating all instances as equal.
        int hash = ExpressionHelpers.combineHash(ExpressionHelpers.combineHash(Boolean.hashCode(true) * 31, 31, true), 31, false);
        return hash + Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "JSONSchemaUtilitiesConfig(evaluateData=true, enableDiscriminator=true, strictDiscriminator=false, strictRefResolution=false)";
    }
}
