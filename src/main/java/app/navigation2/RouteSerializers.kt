/*
 * Serializers for the navigation routes that are single shared instances (the Java route classes
 * of this package with an INSTANCE field): each route's lazy serializer holder is filled from here
 * with an object serializer under the route's serial name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Builds the serializers of the object routes, named like the other navigation destinations.
 */
object RouteSerializers {

    /** Serial-name prefix that every navigation destination shares. */
    private const val NAME_PREFIX = "ai.leonardo.core.presentation.navigation."

    /** An object serializer for the single route [instance], serialized under [name] with no fields. */
    @JvmStatic
    fun <T : Any> objectSerializer(name: String, instance: T): KSerializer<T> =
        ObjectSerializer(NAME_PREFIX + name, instance, arrayOf())
}
