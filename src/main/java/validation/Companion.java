/*
 * Returns the one shared serializer held in GenerationInfoSheetState.SERIALIZER.
 */
package validation;

import serialization.Serializer;

public final class Companion {
    public final Serializer serializer() {
        return GenerationInfoSheetState.SERIALIZER;
    }
}
