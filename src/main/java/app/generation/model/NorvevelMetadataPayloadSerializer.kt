/*
 * Converts NorvevelMetadataPayload to and from a kotlinx.serialization structure of three nullable
 * elements: similarity, norvevelStyle and detailContrast at indices 0 to 2. serialize always
 * writes all three in index order, nulls included. deserialize accepts them in whatever order the
 * decoder reports and tracks which were read in a bit mask. It then passes the mask and the values
 * to the payload's checking constructor, which throws unless all three arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.generation.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NorvevelMetadataPayloadSerializer : GeneratedSerializer<NorvevelMetadataPayload> {

    override fun serialize(encoder: Encoder, value: NorvevelMetadataPayload) {
        val structure = encoder.beginStructure(descriptor)
        structure.encodeNullableSerializableElement(descriptor, 0, IntSerializer, value.similarity)
        structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.norvevelStyle)
        structure.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.detailContrast)
        structure.endStructure(descriptor)
    }

    /**
     * Elements are added in index order and none is marked optional; their names are the keys a
     * format such as JSON uses.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.core.domain.models.NorvevelMetadataPayload", this, 3).apply {
        addElement("similarity", false)
        addElement("norvevelStyle", false)
        addElement("detailContrast", false)
    }

    /**
     * The descriptor is built with this object as its generated serializer and takes its element
     * descriptors from this array, so the order must follow indices 0 to 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer.nullable, StringSerializer.nullable, IntSerializer.nullable)

    override fun deserialize(decoder: Decoder): NorvevelMetadataPayload {
        val descriptor = this.descriptor
        val structure = decoder.beginStructure(descriptor)
        var similarity: Int? = null
        // Bits 1, 2 and 4 mark similarity, norvevelStyle and detailContrast as read. All three are
        // needed.
        var seen = 0
        var norvevelStyle: String? = null
        var detailContrast: Int? = null
        var condition = true
        while(condition) {
            when(val index = structure.decodeElementIndex(descriptor)) {
                0 -> {
                    // An element present with a null value still sets its bit, so an explicit null
                    // passes the required check while an absent key does not.
                    similarity = structure.decodeNullableSerializableElement(descriptor, 0, IntSerializer, similarity)
                    seen = seen or 1
                }
                1 -> {
                    norvevelStyle = structure.decodeNullableSerializableElement(descriptor, 1, StringSerializer, norvevelStyle)
                    seen = seen or 2
                }
                2 -> {
                    detailContrast = structure.decodeNullableSerializableElement(descriptor, 2, IntSerializer, detailContrast)
                    seen = seen or 4
                }
                // All elements have been read.
                -1 -> condition = false
                else -> throw UnknownFieldException(index)
            }
        }
        // Example: input holding only norvevelStyle leaves seen = 2, so the constructor below
        // throws after the structure has ended.
        structure.endStructure(descriptor)
        // The argument order here is seen, similarity, norvevelStyle, detailContrast. This matches
        // the secondary constructor, not the primary one.
        return NorvevelMetadataPayload(seen, similarity, norvevelStyle, detailContrast)
    }
}
