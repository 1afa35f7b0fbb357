/*
 * The minified name under which lowered callers reach kotlinx.serialization's collection
 * serializers, built as `d_2(elementSerializer, kind)` (Kotlin) or `new sx.d_2(serializer, kind)`
 * (Java).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package sx

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer

/**
 * kotlinx.serialization's collection serializer over [elementSerializer], picked by [kind] as the
 * library's platform lookup picks them: 0 a list (ArrayListSerializer, for List, MutableList,
 * ArrayList and Collection), 1 a HashSetSerializer, 2 a LinkedHashSetSerializer (Set, MutableSet,
 * LinkedHashSet).
 */
internal class d_2(elementSerializer: KSerializer<*>, kind: Int) :
    KSerializer<Any?> by collectionSerializer(elementSerializer as KSerializer<Any?>, kind)

/** The collection serializer of [kind] over [element]; see [d_2]. */
private fun collectionSerializer(element: KSerializer<Any?>, kind: Int): KSerializer<Any?> =
    when (kind) {
        1 -> HashSetSerializer(element)
        2 -> LinkedHashSetSerializer(element)
        else -> ArrayListSerializer(element)
    } as KSerializer<Any?>
