/*
 * Encodes and decodes HomeFeaturedTilesConfig as two optional list elements, taking the list
 * serializers from the class's lazySerializers so they are built on first use and then reused.
 * Element 0 is loggedInFeatures and element 1 is loggedOutFeatures in the descriptor, in the lazy
 * array and in both methods alike. Absent keys decode to empty lists and empty lists are omitted
 * on output, so both directions agree on what counts as a default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.config.domain

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object HomeFeaturedTilesConfigSerializer : GeneratedSerializer<HomeFeaturedTilesConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "ai.leonardo.configuration.domain.model.HomeFeaturedTilesConfig",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        addElement("loggedInFeatures", isOptional = true)
        addElement("loggedOutFeatures", isOptional = true)
    }

    /**
     * Reading .value forces each lazy serializer to be built.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = HomeFeaturedTilesConfig.lazySerializers
        return arrayOf(
            s[0].value,
            s[1].value,
        )
    }

    /**
     * No missing-field check is needed: both elements are optional and start as empty lists, so an
     * empty object decodes to two empty lists.
     */
    override fun deserialize(decoder: Decoder): HomeFeaturedTilesConfig {
        val input = decoder.beginStructure(descriptor)
        val s = HomeFeaturedTilesConfig.lazySerializers
        var loggedInFeatures: List<FeaturedTileDomain> = emptyList()
        var loggedOutFeatures: List<FeaturedTileDomain> = emptyList()
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // Any index other than 0 or 1 throws UnknownFieldException.
                0 -> loggedInFeatures = input.decodeSerializableElement(descriptor, 0, s[0].value, loggedInFeatures)
                1 -> loggedOutFeatures = input.decodeSerializableElement(descriptor, 1, s[1].value, loggedOutFeatures)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return HomeFeaturedTilesConfig(
            loggedInFeatures = loggedInFeatures,
            loggedOutFeatures = loggedOutFeatures,
        )
    }

    override fun serialize(encoder: Encoder, value: HomeFeaturedTilesConfig) {
        val output = encoder.beginStructure(descriptor)
        val s = HomeFeaturedTilesConfig.lazySerializers
        // The comparison is by equality, so any empty list is omitted unless
        // shouldEncodeElementDefault asks for defaults; a list holding even one tile is always
        // written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.loggedInFeatures != emptyList<FeaturedTileDomain>()) {
            output.encodeSerializableElement(descriptor, 0, s[0].value, value.loggedInFeatures)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.loggedOutFeatures != emptyList<FeaturedTileDomain>()) {
            output.encodeSerializableElement(descriptor, 1, s[1].value, value.loggedOutFeatures)
        }
        output.endStructure(descriptor)
    }
}
