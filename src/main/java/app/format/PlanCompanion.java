/*
 * Returns the shared PlanSerializer instance and holds no state.
 */
package app.format;

import serialization.ObjectSerializer;

public final class PlanCompanion {
    public final ObjectSerializer serializer() {
        return PlanSerializer.instance;
    }
}
