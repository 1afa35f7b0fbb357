/*
 * Serializer for ImagePicker with one required element, guidanceFlowArgs, delegated to
 * GuidanceFlowArgsSerializer. Serializing writes that element inside one structure. Deserializing
 * loops over element indices and tracks in a mask whether the element was read. It then passes the
 * mask and the possibly null value to ImagePicker's two-argument constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.generation4

import app.domain.models.GuidanceFlowArgs
import app.domain.models.GuidanceFlowArgsSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ImagePickerSerializer : GeneratedSerializer<ImagePicker> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ai.leonardo.garvinia.GenerateNavigationModule.ImagePicker",
        this,
        1
    ).apply {
        // false makes the element required in the descriptor, so formats treat it as non-optional.
        addElement("guidanceFlowArgs", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(GuidanceFlowArgsSerializer)
    }

    override fun deserialize(decoder: Decoder): ImagePicker {
        decoder.beginStructure(descriptor).run {
            var shouldContinueDecoding = true
            var guidanceFlowArgs: GuidanceFlowArgs? = null
            var i = 0
            while (shouldContinueDecoding) {
                // Index -1 ends the loop and keeps the mask. Index 0 decodes, passing any earlier
                // value, and sets the mask to 1, while other indices throw UnknownFieldException.
                i = when (val index = decodeElementIndex(descriptor)) {
                    -1 -> {
                        shouldContinueDecoding = false
                        i
                    }
                    0 -> {
                        guidanceFlowArgs = decodeSerializableElement(descriptor, 0, GuidanceFlowArgsSerializer, guidanceFlowArgs)
                        1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            // The mask is 1 when the element was read and 0 otherwise, in which case
            // guidanceFlowArgs is still null.
            return ImagePicker(i, guidanceFlowArgs)
        }
    }

    override fun serialize(encoder: Encoder, value: ImagePicker) {
        encoder.beginStructure(descriptor).run {
            encodeSerializableElement(descriptor, 0, GuidanceFlowArgsSerializer, value.guidanceFlowArgs)
            endStructure(descriptor)
        }
    }
}
