/*
 * Declares a flag holding a list of strings, kept as String storage and encoded by a
 * list-of-strings serializer; it defaults to an empty list.
 */
package featureflags

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

data object CuratedFeedUserIds : FeatureFlag2<List<String>>(
    name = "curatedFeedUserIds",
    defaultValue = emptyList(),
    storageType = String::class,
    codec = { ListSerializer(String.serializer()) }
)
