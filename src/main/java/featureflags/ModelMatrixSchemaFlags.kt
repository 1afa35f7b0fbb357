package featureflags

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Declares String storage with a string-to-string map codec. Defaults to an empty map.
 */
data object ModelMatrixSchemaFlags : FeatureFlag2<Map<String, String>>(
    name = "model-matrix-schema-flags",
    defaultValue = emptyMap(),
    storageType = String::class,
    codec = { MapSerializer(String.serializer(), String.serializer()) }
)
