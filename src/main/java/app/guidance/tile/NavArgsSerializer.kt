/*
 * Encodes and decodes OpenImagePicker as a structure with one required element, guidanceFlowArgs,
 * which is written and read through GuidanceFlowArgsSerializer. The descriptor declares that
 * element, childSerializers exposes its serializer, and deserialize walks element indexes until
 * the decoder reports it is done.
 */
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.guidance.tile

import app.domain.models.GuidanceFlowArgs
import app.domain.models.GuidanceFlowArgsSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [OpenImagePicker], which carries a single `guidanceFlowArgs` element.
 */
@OptIn(InternalSerializationApi::class)
object OpenImagePickerSerializer : GeneratedSerializer<OpenImagePicker> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ai.leonardo.generate.presentation.daldaza.DaldaZaNavigationAction.OpenImagePicker",
        this,
        1
    ).apply {
        // false marks the element as required rather than optional.
        addElement("guidanceFlowArgs", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(GuidanceFlowArgsSerializer)

    override fun deserialize(decoder: Decoder): OpenImagePicker {
        val composite = decoder.beginStructure(descriptor)
        var guidanceFlowArgs: GuidanceFlowArgs? = null
        var decoding = true
        var seenFields = 0
        while (decoding) {
            // Loops until DECODE_DONE; index 0 is the only known element and any other index
            // throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    guidanceFlowArgs = composite.decodeSerializableElement(descriptor, 0, GuidanceFlowArgsSerializer, guidanceFlowArgs)
                    seenFields = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // If the element never appeared, this fails with MissingFieldException naming the
        // descriptor's serial name.
        return OpenImagePicker(guidanceFlowArgs ?: throw MissingFieldException("guidanceFlowArgs", descriptor.serialName))
    }

    override fun serialize(encoder: Encoder, value: OpenImagePicker) {
        val composite = encoder.beginStructure(descriptor)
        // The element is always written, since it is required and has no default.
        composite.encodeSerializableElement(descriptor, 0, GuidanceFlowArgsSerializer, value.guidanceFlowArgs)
        composite.endStructure(descriptor)
    }
}
