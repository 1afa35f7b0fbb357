/*
 * Companion whose serializer() returns the BlueprintErrorHandler singleton, typed as a_2.
 */
package app.editor.model;

import serialization.a_2;

public final class FixedSeedActionCompanion {

    public final a_2 serializer() {
        return BlueprintErrorHandler.INSTANCE;
    }
}
