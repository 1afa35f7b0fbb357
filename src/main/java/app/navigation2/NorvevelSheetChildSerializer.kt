/*
 * The three child serializers of the NorvevelSheet route that its serializer reads lazily: the
 * source kind's, the entry point's and the list of known variation ids'. Formerly indices 6 to 8
 * of the R8-merged LazyValueProvider, their lines moved here (the list serializer under its real
 * name), so that the route does not wait on that class's other indices.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

import ai.leonardo.core.presentation.navigation.NorvevelEntryPoint
import ai.leonardo.core.presentation.navigation.NorvevelSourceKind

/**
 * Gives the NorvevelSheet child serializer of [index] (6, 7 or 8, its indices in
 * LazyValueProvider); formerly indices 6 to 8 of [LazyValueProvider].
 */
class NorvevelSheetChildSerializer(val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        // Indices 6 and 7 supply NorvevelSheet's sourceType and entryPoint serializers. Index 8
        // supplies the knownVariationIds serializer, built from StringSerializer, the serializer
        // NorvevelSheet uses for its String fields.
        6 -> NorvevelSourceKind.serializer()
        7 -> NorvevelEntryPoint.serializer()
        8 -> kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer)
        else -> null
    }
}
