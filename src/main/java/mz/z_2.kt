/*
 * The minified name under which lowered callers reach kotlinx.serialization's ObjectSerializer, the
 * serializer of an `object` declaration.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package mz

import kotlinx.serialization.internal.ObjectSerializer

/** kotlinx.serialization's ObjectSerializer under its minified name. */
internal typealias z_2<T> = ObjectSerializer<T>

/** The serializer of [objectInstance], named [serialName], with the object's [classAnnotations]. */
internal fun <T : Any> z_2(serialName: String, objectInstance: T, classAnnotations: Array<Annotation>): ObjectSerializer<T> =
    ObjectSerializer(serialName, objectInstance, classAnnotations)
