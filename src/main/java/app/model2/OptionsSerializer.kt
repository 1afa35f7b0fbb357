/*
 * Converts Options to and from a structure named "Options" with two required elements: a
 * StrengthType list at index 0 and the selected StrengthType at index 1. The descriptor,
 * childSerializers and both directions take their element serializers from Options.serializers by
 * those same indices. Decoding accepts the elements in any order and marks each one in a bit mask.
 * After the structure ends, it throws MissingFieldException if either element is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model2

import ai.leonardo.graphql.StrengthType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object OptionsSerializer : GeneratedSerializer<Options> {
    /**
     * Reading .value here resolves both lazy serializers as soon as this object is initialized,
     * and the element order fixes the indices used below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Options") {
        element("options", Options.serializers[0].value.descriptor)
        element("selected", Options.serializers[1].value.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers: Array<Lazy<KSerializer<*>>> = Options.serializers
        return arrayOf(
            serializers[0].value,
            serializers[1].value
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Options {
        val composite = decoder.beginStructure(descriptor)
        val serializers = Options.serializers
        var flag = true
        // The value 1 marks options and 2 marks selected, so input carrying only selected leaves
        // seen at 2.
        var seen = 0
        var options: List<StrengthType>? = null
        var selected: StrengthType? = null
        while (flag) {
            val index = composite.decodeElementIndex(descriptor)
            // An index of -1 ends the loop, and any index above 1 is rejected as unknown.
            when (index) {
                -1 -> {
                    flag = false
                    continue
                }
                0 -> {
                    // The value decoded so far is passed along, so a repeated key is decoded with
                    // the earlier result available.
                    options = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0].value as KSerializer<List<StrengthType>>,
                        options
                    )
                    seen = seen or 1
                }
                1 -> {
                    selected = composite.decodeSerializableElement(
                        descriptor,
                        1,
                        serializers[1].value as KSerializer<StrengthType>,
                        selected
                    )
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Both elements are required; report the ones that never arrived
        if ((seen and 3) != 3) {
            // For seen equal to 2, only index 0 has its bit clear, so the exception reports just
            // "options".
            val missingFields = (0 until 2)
                .filter { (seen and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }
        // Both bits being set means both variables were assigned, so the non-null assertions hold.
        return Options(options!!, selected!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Options) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = Options.serializers
        composite.encodeSerializableElement(
            descriptor,
            0,
            serializers[0].value as KSerializer<List<StrengthType>>,
            value.options
        )
        composite.encodeSerializableElement(
            descriptor,
            1,
            serializers[1].value as KSerializer<StrengthType>,
            value.selected
        )
        composite.endStructure(descriptor)
    }
}
