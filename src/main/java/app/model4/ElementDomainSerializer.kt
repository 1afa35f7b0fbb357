/*
 * Converts ElementDomain to and from a ten-element structure. Plain fields use the built-in String
 * and Double serializers. sdVersion (index 1) and incompatibilities (index 7) use entries from
 * ElementDomain.serializers. Deserialize reads elements in any order into locals and sets bit i of
 * bitField0 for element i. It passes the mask and locals to an ElementDomain constructor.
 * Descriptor order, childSerializers order, bit positions and serialize order must all stay
 * aligned, since each relies on the same index per field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model4

import app.generation.model.ImageModel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
object ElementDomainSerializer : GeneratedSerializer<ElementDomain> {
    /**
     * Each element's index is its position in this list: akUUID is 0 and videoUrl is 9. All are
     * registered as non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.ElementDomain", this, 10).apply {
            addElement("akUUID", false)
            addElement("sdVersion", false)
            addElement("name", false)
            addElement("urlImage", false)
            addElement("selectedWeight", false)
            addElement("weightMax", false)
            addElement("weightMin", false)
            addElement("incompatibilities", false)
            addElement("description", false)
            addElement("videoUrl", false)
        }

    /**
     * The nullable wrappers at indices 3, 8 and 9 match the nullable urlImage, description and
     * videoUrl. The three Doubles are the weights at indices 4 to 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val k = ElementDomain.serializers
        val g = String.serializer()
        val d = Double.serializer()
        return arrayOf(
            g,
            k[1]!!.value as KSerializer<ImageModel>,
            g,
            g.nullable,
            d, d, d,
            k[7]!!.value as KSerializer<Set<*>>,
            g.nullable,
            g.nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ElementDomain {
        val fields = descriptor
        val input0 = decoder.beginStructure(fields)
        val k = ElementDomain.serializers
        var s: String? = null
        var i0: ImageModel? = null
        var v: Any? = null
        var v0: Any? = null
        var d: Double = 0.0
        var d0: Double = 0.0
        var d1: Double = 0.0
        var v1: Any? = null
        var v2: Any? = null
        var v3: Any? = null
        var z0: Boolean = true
        var bitField0: Int = 0
        while (z0) {
            val t = input0.decodeElementIndex(fields)
            // -1 ends the loop. Any index outside 0 to 9 throws UnknownFieldException.
            when (t) {
                -1 -> z0 = false
                0 -> {
                    s = input0.decodeStringElement(fields, 0)
                    bitField0 = bitField0 or (1 shl 0)
                }

                1 -> {
                    i0 = input0.decodeSerializableElement(
                        fields, 1, k[1]!!.value as KSerializer<ImageModel>, i0
                    ) as ImageModel?
                    bitField0 = bitField0 or (1 shl 1)
                }

                2 -> {
                    v0 = input0.decodeStringElement(fields, 2)
                    bitField0 = bitField0 or (1 shl 2)
                }

                3 -> {
                    // A nullable decode accepts an explicit null for urlImage, which still sets
                    // bit 3 because the element was present.
                    v = input0.decodeNullableSerializableElement(fields, 3, String.serializer(), v)
                    bitField0 = bitField0 or (1 shl 3)
                }

                4 -> {
                    d = input0.decodeDoubleElement(fields, 4)
                    bitField0 = bitField0 or (1 shl 4)
                }

                // Bit values follow the index. For example, weightMax at index 5 sets 32, and a
                // full record gives 1023.
                5 -> {
                    d0 = input0.decodeDoubleElement(fields, 5)
                    bitField0 = bitField0 or (1 shl 5)
                }

                6 -> {
                    d1 = input0.decodeDoubleElement(fields, 6)
                    bitField0 = bitField0 or (1 shl 6)
                }

                7 -> {
                    v1 = input0.decodeSerializableElement(
                        fields, 7, k[7]!!.value as KSerializer<Set<*>>, v1
                    )
                    bitField0 = bitField0 or (1 shl 7)
                }

                8 -> {
                    v2 = input0.decodeNullableSerializableElement(fields, 8, String.serializer(), v2)
                    bitField0 = bitField0 or (1 shl 8)
                }

                9 -> {
                    v3 = input0.decodeNullableSerializableElement(fields, 9, String.serializer(), v3)
                    bitField0 = bitField0 or (1 shl 9)
                }

                else -> throw UnknownFieldException(t)
            }
        }
        input0.endStructure(fields)
        // Arguments follow element order rather than local names: v0 holds name (index 2) and v
        // holds urlImage (index 3).
        return ElementDomain(
            bitField0,
            s, i0 as ImageModel?,
            v0 as String?, v as String?,
            d, d0, d1,
            v1 as Set<Any>?,
            v2 as String?, v3 as String?
        )
    }

    /**
     * All ten elements are always written in index order. The three nullable strings go through
     * nullable encoding so null values are emitted too.
     */
    override fun serialize(encoder0: Encoder, value: ElementDomain) {
        val fields = descriptor
        val output0 = encoder0.beginStructure(fields)
        val k = ElementDomain.serializers
        output0.encodeStringElement(fields, 0, value.akUUID)
        output0.encodeSerializableElement(fields, 1, k[1]!!.value as KSerializer<ImageModel>, value.sdVersion)
        output0.encodeStringElement(fields, 2, value.name)
        // One String serializer is reused for indices 3, 8 and 9.
        val g = String.serializer()
        output0.encodeNullableSerializableElement(fields, 3, g, value.urlImage)
        output0.encodeDoubleElement(fields, 4, value.selectedWeight)
        output0.encodeDoubleElement(fields, 5, value.weightMax)
        output0.encodeDoubleElement(fields, 6, value.weightMin)
        output0.encodeSerializableElement(fields, 7, k[7]!!.value as KSerializer<Set<*>>, value.incompatibilities)
        output0.encodeNullableSerializableElement(fields, 8, g, value.description)
        output0.encodeNullableSerializableElement(fields, 9, g, value.videoUrl)
        output0.endStructure(fields)
    }
}
