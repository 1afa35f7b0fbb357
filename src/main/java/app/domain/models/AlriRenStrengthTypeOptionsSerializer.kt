/*
 * Converts AlriRenStrengthType.Options to and from a structure of two required elements, "options"
 * (a set of StrengthType) and "selected" (one StrengthType). The element serializers are not built
 * here: childSerializers, deserialize and serialize all read slots 0 and 1 of
 * AlriRenStrengthType.Options.serializers through Lazy.value, so the descriptor's element order
 * must match those slots. Decoding takes the elements in whatever order the format reports them
 * and fails if either is absent. Encoding always writes both, index 0 then 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.domain.models

import ai.leonardo.graphql.StrengthType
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
object AlriRenStrengthTypeOptionsSerializer : GeneratedSerializer<AlriRenStrengthType.Options> {
    /**
     * Element indices follow addElement order, so 0 is options and 1 is selected; the count 2 must
     * equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.AlriRenStrengthType.Options", this, 2).apply {
        addElement("options", isOptional = false)
        addElement("selected", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = AlriRenStrengthType.Options.serializers
        return arrayOf(serializers[0]!!.value, serializers[1]!!.value)
    }

    /**
     * For input holding only "options", seen ends at 1, so the check against 3 fails and
     * throwMissingFieldException reports the selected element.
     */
    override fun deserialize(decoder: Decoder): AlriRenStrengthType.Options {
        val desc: SerialDescriptor = descriptor
        val input = decoder.beginStructure(desc)
        val serializers = AlriRenStrengthType.Options.serializers
        var options: Any? = null
        var selected: Any? = null
        var reading: Boolean = true
        // bit n is set once element n has been read
        var seen = 0
        while (reading) {
            val index: Int = input.decodeElementIndex(desc)
            when (index) {
                -1 -> {
                    reading = false
                }

                0 -> {
                    options = input.decodeSerializableElement(desc, 0, serializers[0]!!.value, options)
                    seen = seen or 1
                }

                1 -> {
                    selected = input.decodeSerializableElement(desc, 1, serializers[1]!!.value, selected)
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // both elements are required
        if (seen != 3) {
            throwMissingFieldException(seen, 3, desc)
        }
        // The casts are unchecked and rely on slot 0 producing a Set<StrengthType> and slot 1
        // producing a StrengthType.
        @Suppress("UNCHECKED_CAST")
        return AlriRenStrengthType.Options(options as Set<StrengthType>, selected as StrengthType)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AlriRenStrengthType.Options) {
        val desc: SerialDescriptor = descriptor
        val output = encoder.beginStructure(desc)
        val serializers = AlriRenStrengthType.Options.serializers
        output.encodeSerializableElement(desc, 0, serializers[0]!!.value as KSerializer<Any?>, value.options)
        output.encodeSerializableElement(desc, 1, serializers[1]!!.value as KSerializer<Any?>, value.selected)
        output.endStructure(desc)
    }
}
