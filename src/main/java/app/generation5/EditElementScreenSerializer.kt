/*
 * Encodes and decodes EditElementScreen with kotlinx.serialization as a structure holding one
 * element, selectedElement, which is written and read through ElementDomainSerializer. The
 * descriptor defines that single slot at index 0, and serialize and deserialize both address it by
 * that index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.generation5

import app.domain.models.ElementDomain
import app.domain.models.ElementDomainSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EditElementScreenSerializer : GeneratedSerializer<EditElementScreen> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.garvinia.GenerateNavigationModule.EditElementScreen", this, 1).apply {
            // The false argument marks selectedElement as required rather than optional in the
            // descriptor.
            addElement("selectedElement", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ElementDomainSerializer)

    override fun serialize(encoder: Encoder, value: EditElementScreen) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, ElementDomainSerializer, value.selectedElement)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): EditElementScreen {
        val composite = decoder.beginStructure(descriptor)
        var selectedElement: ElementDomain? = null
        var seen0 = 0
        var done = false
        while (!done) {
            // The decoder returns -1 when no elements remain, which ends the loop; any index other
            // than 0 throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            if (index == -1) {
                done = true
                continue
            }
            when (index) {
                0 -> {
                    // The previous value is handed back to the decoder, so a repeated field is
                    // decoded with the earlier result available.
                    selectedElement = composite.decodeSerializableElement(descriptor, 0, ElementDomainSerializer, selectedElement)
                    seen0 = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // seen0 is 1 only if index 0 was decoded; otherwise it stays 0 and selectedElement stays
        // null, and both are passed to the constructor.
        return EditElementScreen(seen0, selectedElement)
    }
}
