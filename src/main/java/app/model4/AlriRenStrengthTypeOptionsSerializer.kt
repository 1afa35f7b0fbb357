/*
 * Converts Options2 to and from a two-element structure whose elements are "options" and
 * "selected". Every element serializer is fetched from the shared Options2.serializers table,
 * indexed by element position. Deserialize gathers elements in whatever order the decoder yields
 * them and records in a bitmask which ones arrived. It then hands the mask and values to an
 * Options2 constructor. Serialize always writes both elements in index order. The file-level
 * suppressions and opt-ins are what allow access to the internal GeneratedSerializer and
 * descriptor API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model4

import ai.leonardo.graphql.StrengthType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
object AlriRenStrengthTypeOptionsSerializer : GeneratedSerializer<Options2> {
    /**
     * Formats see the serial name given here, not the Kotlin class name. Both elements are
     * registered as non-optional, and their registration order fixes indices 0 and 1.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.AlriRenStrengthType.Options", this, 2)
            .apply {
                addElement("options", false)
                addElement("selected", false)
            }

    /**
     * The returned array must stay in descriptor index order: entry 0 for "options" and entry 1
     * for "selected".
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val d = Options2.serializers
        return arrayOf(
            d[0]!!.value as KSerializer<*>,
            d[1]!!.value as KSerializer<*>
        )
    }

    @Suppress("UNCHECKED_CAST", "UNREACHABLE_CODE")
    override fun deserialize(decoder: Decoder): Options2 {
        val fields = descriptor
        val input2 = decoder.beginStructure(fields)
        val d = Options2.serializers
        var v: Any? = null
        var v0: Any? = null
        var z0: Boolean = true
        var bitField0: Int = 0
        while (z0) {
            // decodeElementIndex returns -1 once the structure is exhausted. Any index other than
            // 0 or 1 raises UnknownFieldException.
            when (val t = input2.decodeElementIndex(fields)) {
                -1 -> z0 = false
                0 -> {
                    // The prior value is passed in so a repeated element is decoded with the
                    // earlier result available. Bit 0 marks "options" as seen.
                    v = input2.decodeSerializableElement(fields, 0, d[0]!!.value as KSerializer<*>, v)
                    bitField0 = bitField0 or (1 shl 0)
                }

                1 -> {
                    v0 = input2.decodeSerializableElement(fields, 1, d[1]!!.value as KSerializer<*>, v0)
                    bitField0 = bitField0 or (1 shl 1)
                }

                else -> throw UnknownFieldException(t)
            }
        }
        input2.endStructure(fields)
        // The mask reports presence per element. For example, input holding only "selected" yields
        // bitField0 = 2.
        return Options2(bitField0, v as Set<Unit>?, v0 as StrengthType?)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder2: Encoder, value: Options2) {
        val fields = descriptor
        val output2 = encoder2.beginStructure(fields)
        val k = Options2.serializers
        output2.encodeSerializableElement(fields, 0, k[0]!!.value as KSerializer<Any?>, value.options)
        output2.encodeSerializableElement(fields, 1, k[1]!!.value as KSerializer<Any?>, value.selected)
        output2.endStructure(fields)
    }
}
