/*
 * The serializer of NavigationDestination: the polymorphic serializer that
 * NavigationDestinations builds over every route, made on first use so that route classes whose
 * own serializers refer back to NavigationDestination can be loaded first.
 */
package app.navigation2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes and decodes any [NavigationDestination] through [NavigationDestinations.serializer].
 */
object NavigationDestinationSerializer : KSerializer<NavigationDestination> {

    private val delegate: KSerializer<NavigationDestination> by lazy { NavigationDestinations.serializer() }

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: NavigationDestination) = delegate.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): NavigationDestination = delegate.deserialize(decoder)
}
