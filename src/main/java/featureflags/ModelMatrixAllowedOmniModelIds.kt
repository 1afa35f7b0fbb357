/*
 * Declares a flag holding a list of omni model ids, kept as String storage and encoded by a
 * list-of-strings serializer; an empty list is the default.
 */
package featureflags

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

data object ModelMatrixAllowedOmniModelIds : FeatureFlag2<List<String>>(
    name = "model-matrix-allowed-omni-model-ids",
    defaultValue = emptyList(),
    storageType = String::class,
    codec = { ListSerializer(String.serializer()) }
)
