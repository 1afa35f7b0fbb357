package featureflags

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Declares String storage with a string-to-boolean map codec. Defaults to an empty map.
 */
data object ModelMatrixSchemaFlags : FeatureFlag2<Map<String, Boolean>>(
    name = "model-matrix-schema-flags",
    defaultValue = emptyMap(),
    storageType = String::class,
    codec = { MapSerializer(String.serializer(), Boolean.serializer()) }
)
