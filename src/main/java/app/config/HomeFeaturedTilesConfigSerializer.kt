/*
 * Converts HomeFeaturedTilesConfig to and from any kotlinx.serialization format as a two-element
 * structure. deserialize reads elements in whatever order the decoder reports them, records each
 * one read in a bitmask, and hands the values plus the mask to the class's bitmask constructor,
 * which fills in defaults. serialize writes each list only when it is non-empty or the encoder
 * asks for defaults. Both directions fetch the list serializers from the class's shared lazy
 * array, and the descriptor built in init fixes the element names and index order they rely on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for HomeFeaturedTilesConfig.
 */
object HomeFeaturedTilesConfigSerializer : GeneratedSerializer<HomeFeaturedTilesConfig> {
    /**
     * Set once in init; its indices 0 and 1 must match the cases in deserialize and serialize.
     */
    override val descriptor: SerialDescriptor

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        HomeFeaturedTilesConfig.childSerializers[0].value as KSerializer<*>,
        HomeFeaturedTilesConfig.childSerializers[1].value as KSerializer<*>,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): HomeFeaturedTilesConfig {
        val fields = decoder.beginStructure(descriptor)
        val cache = HomeFeaturedTilesConfig.childSerializers
        var loggedInFeatures: List<HomeFeaturedTile>? = null
        var shouldContinue = true
        // Bit 0x1 is set once loggedInFeatures is read and 0x2 for loggedOutFeatures; for example,
        // input with only loggedOutFeatures gives 2, so the constructor defaults loggedInFeatures
        // to an empty list.
        var readStarted = 0
        var loggedOutFeatures: List<HomeFeaturedTile>? = null
        while (shouldContinue) {
            val index = fields.decodeElementIndex(descriptor) // Decode each field.
            when (index) {
                -1 -> {
                    shouldContinue = false
                }

                0 -> {
                    // The previous value is passed as the merge base in case the same key appears
                    // twice.
                    loggedInFeatures = fields.decodeSerializableElement(descriptor, 0, cache[0].value as KSerializer<List<HomeFeaturedTile>>, loggedInFeatures)
                    readStarted = readStarted or 0x1
                }

                1 -> {
                    loggedOutFeatures = fields.decodeSerializableElement(descriptor, 1, cache[1].value as KSerializer<List<HomeFeaturedTile>>, loggedOutFeatures)
                    readStarted = readStarted or 0x2
                }

                else -> throw UnknownFieldException(index) // If an unknown field
            }
        }
        fields.endStructure(descriptor) // Clean up the decoder.
        return HomeFeaturedTilesConfig(readStarted, loggedInFeatures, loggedOutFeatures) // Construct the object.
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: HomeFeaturedTilesConfig) {
        val output = encoder.beginStructure(descriptor)
        // An empty list is skipped unless the encoder requests defaults, because decoding a
        // missing element restores the same empty default.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.loggedInFeatures != emptyList<HomeFeaturedTile>()) {
            output.encodeSerializableElement(descriptor, 0, HomeFeaturedTilesConfig.childSerializers[0].value as KSerializer<List<HomeFeaturedTile>>, value.loggedInFeatures)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.loggedOutFeatures != emptyList<HomeFeaturedTile>()) {
            output.encodeSerializableElement(descriptor, 1, HomeFeaturedTilesConfig.childSerializers[1].value as KSerializer<List<HomeFeaturedTile>>, value.loggedOutFeatures)
        }
        output.endStructure(descriptor)
    }

    init {
        val serialDescriptorImpl = PluginGeneratedSerialDescriptor("ai.leonardo.configuration.domain.model.HomeFeaturedTilesConfig", this, 2).also {
            it.addElement("loggedInFeatures", true)
            it.addElement("loggedOutFeatures", true)
        }

        descriptor = serialDescriptorImpl
    }
}
