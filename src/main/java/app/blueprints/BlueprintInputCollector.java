/*
 * Turns one blueprint input into a request parameter built from its name, raw value and type. The
 * return value tells the caller whether the input is acceptable.
 */
package app.blueprints;

import ai.leonardo.graphql.BlueprintInputs;

import java.util.ArrayList;

public abstract class BlueprintInputCollector {
    // Adds the input as a parameter when it has a non-blank value; otherwise reports whether it may be left out.
    public static final boolean addParameterIfPresent(
            ArrayList<BlueprintInputs.BlueprintInputParameter> params,
            BlueprintInput input) {
        String type = input.type;
        // A type that dy.k_2.H0 flags is treated the same as a missing type.
        if (type == null || dy.k_2.H0(type)) type = null;
        // Example: an input with no type adds nothing and returns true if it is optional, false if
        // it is required.
        if (type == null) return !input.required;
        params.add(new BlueprintInputs.BlueprintInputParameter(input.name, input.value.getRawValue(), type));
        return true;
    }
}
