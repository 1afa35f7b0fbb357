/*
 * Implements the kotlinx.serialization serializer for the edit-element destination by hand. It
 * describes a single required field, selectedElement, and delegates that field's encoding and
 * decoding to ElementDomainSerializer. The file-level suppressions and opt-ins let it use the
 * library's internal descriptor and missing-field helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.generation5

import app.domain.models.ElementDomain
import app.domain.models.ElementDomainSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object EditElementDialogSerializer : GeneratedSerializer<EditElementDialog> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.garvinia.GenerateNavigationModule.EditElementDialog", this, 1).apply {
        addElement("selectedElement", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ElementDomainSerializer)

    override fun deserialize(decoder: Decoder): EditElementDialog {
        val dec = decoder.beginStructure(descriptor)
        var selectedElement: ElementDomain? = null
        // Bit mask of decoded fields; bit 0 is set once selectedElement has been read.
        var seen = 0

        var continueDecoding = true
        while (continueDecoding) {
            // Index -1 is the decoder's end-of-structure signal and 0 is the only known field. Any
            // other index is rejected as an unknown field.
            val index = dec.decodeElementIndex(descriptor)

            when (index) {
                -1 -> continueDecoding = false

                0 -> {
                    selectedElement = dec.decodeSerializableElement(descriptor, index, ElementDomainSerializer, selectedElement)
                    seen = 1
                }

                else -> throw UnknownFieldException(index)
            }
        }

        dec.endStructure(descriptor)

        // If the input never contained selectedElement, seen stays 0 and the missing-field
        // exception is thrown. This keeps the !! below from being reached on absent input.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return EditElementDialog(selectedElement!!)
    }

    override fun serialize(encoder: Encoder, value: EditElementDialog) {
        val encoder = encoder.beginStructure(descriptor)
        // Index 0 must match the descriptor's single element, so adding a field means updating
        // both the descriptor and this index order.
        encoder.encodeSerializableElement(descriptor, 0, ElementDomainSerializer, value.selectedElement)

        encoder.endStructure(descriptor)
    }
}
