/*
 * Kotlinx serializer for EditElementDialog with a single required element, selectedElement, which
 * is encoded through ElementDomainSerializer. The descriptor is built in init and shared by
 * serialize and deserialize, so element indices must follow the order of the addElement calls.
 * Deserializing loops over the indices the decoder reports and reads index 0. A presence bitmask
 * then goes to the EditElementDialog constructor together with the decoded value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.generation4

import app.domain.models.ElementDomain
import app.domain.models.ElementDomainSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EditElementDialogSerializer : GeneratedSerializer<EditElementDialog> {
    override val descriptor: SerialDescriptor
    override fun deserialize(decoder: Decoder): EditElementDialog {
        val serialDescriptor = descriptor
        val vDecoder = decoder.beginStructure(serialDescriptor)
        var elementDomain: ElementDomain? = null
        var flag = true
        // Bit 0 is set once selectedElement has been read. If the input lacks that field, the mask
        // stays 0, the element stays null, and both are passed unchanged to the constructor.
        var b = 0
        while (flag) {
            // The loop stops at -1, the decoder's end-of-structure index. Any index other than 0
            // throws UnknownFieldException.
            when (val index = vDecoder.decodeElementIndex(serialDescriptor)) {
                -1 -> flag = false
                0 -> {
                    elementDomain = vDecoder.decodeSerializableElement(serialDescriptor, 0, ElementDomainSerializer, elementDomain)
                    b = b or (1 shl 0)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        vDecoder.endStructure(serialDescriptor)
        return EditElementDialog(b, elementDomain)
    }

    init {
        val obj = PluginGeneratedSerialDescriptor("ai.leonardo.garvinia.GenerateNavigationModule.EditElementDialog", EditElementDialogSerializer, 1)
        // The false argument marks selectedElement as not optional.
        obj.addElement("selectedElement", false)
        descriptor = obj
    }

    /**
     * The one child serializer matches the single element at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(ElementDomainSerializer)
    }

    override fun serialize(encoder: Encoder, value: EditElementDialog) {
        val serialDescriptor = descriptor
        val vEncoder = encoder.beginStructure(serialDescriptor)
        vEncoder.encodeSerializableElement(serialDescriptor, 0, ElementDomainSerializer, value.selectedElement)
        vEncoder.endStructure(serialDescriptor)
    }
}
