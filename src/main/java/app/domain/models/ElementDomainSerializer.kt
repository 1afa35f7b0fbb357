/*
 * Converts ElementDomain to and from a structure of ten required elements in constructor order.
 * Strings and doubles use built-in element calls and nullable String serializers. sdVersion (index
 * 1) and incompatibilities (index 7) use the lazy slots of ElementDomain.cachedSerializers, so
 * those indices must stay aligned with the descriptor. Decoding fills local variables in whatever
 * order the format reports elements and tracks each in a bitmask; it builds the object only when
 * all ten were seen. Encoding writes every field in index order, including the nullable ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.domain.models

import android.os.Parcelable
import ai.leonardo.style.ModelVersion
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ElementDomainSerializer : GeneratedSerializer<ElementDomain> {
    /**
     * Element index is the addElement position. Because isOptional is false on all ten, even the
     * nullable ones, a null value must still appear in the input rather than be omitted.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.ElementDomain", this, 10).apply {
        addElement("akUUID", isOptional = false)
        addElement("sdVersion", isOptional = false)
        addElement("name", isOptional = false)
        addElement("urlImage", isOptional = false)
        addElement("selectedWeight", isOptional = false)
        addElement("weightMax", isOptional = false)
        addElement("weightMin", isOptional = false)
        addElement("incompatibilities", isOptional = false)
        addElement("description", isOptional = false)
        addElement("videoUrl", isOptional = false)
    }

    /**
     * The array order must match the descriptor. Indices 3, 8 and 9 are nullable strings, indices
     * 4 to 6 are doubles, and indices 1 and 7 come from the companion slots.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ElementDomain.Companion.cachedSerializers
        return arrayOf(String.serializer(), serializers[1]!!.value, String.serializer(), String.serializer().nullable, Double.serializer(), Double.serializer(), Double.serializer(), serializers[7]!!.value, String.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): ElementDomain {
        val desc: SerialDescriptor = descriptor
        val input = decoder.beginStructure(desc)
        val serializers = ElementDomain.Companion.cachedSerializers
        var urlImage: String? = null
        var akUUID: String? = null
        var sdVersion: ModelVersion? = null
        var incompatibilities: Any? = null
        var name: String? = null
        // These zero defaults are never returned as such, because a missing double element leaves
        // its bit unset and the mask check throws first.
        var selectedWeight: Double = 0.0
        var weightMax: Double = 0.0
        var weightMin: Double = 0.0
        var reading: Boolean = true
        var description: String? = null
        var videoUrl: String? = null
        // bit n is set once element n has been read
        var seen = 0
        while (reading) {
            val index: Int = input.decodeElementIndex(desc)
            when (index) {
                -1 -> {
                    reading = false
                }

                0 -> {
                    akUUID = input.decodeStringElement(desc, 0)
                    seen = seen or 1
                }

                1 -> {
                    // The cast to ModelVersion throws if slot 1 yields any other type.
                    sdVersion = input.decodeSerializableElement(desc, 1, serializers[1]!!.value, sdVersion) as ModelVersion
                    seen = seen or 2
                }

                2 -> {
                    name = input.decodeStringElement(desc, 2)
                    seen = seen or 4
                }

                3 -> {
                    // An explicit null still sets bit 0x8, so a null urlImage counts as present.
                    urlImage = input.decodeNullableSerializableElement(desc, 3, String.serializer(), urlImage)
                    seen = seen or 0x8
                }

                4 -> {
                    selectedWeight = input.decodeDoubleElement(desc, 4)
                    seen = seen or 0x10
                }

                5 -> {
                    weightMax = input.decodeDoubleElement(desc, 5)
                    seen = seen or 0x20
                }

                6 -> {
                    weightMin = input.decodeDoubleElement(desc, 6)
                    seen = seen or 0x40
                }

                7 -> {
                    incompatibilities = input.decodeSerializableElement(desc, 7, serializers[7]!!.value, incompatibilities)
                    seen = seen or 0x80
                }

                8 -> {
                    description = input.decodeNullableSerializableElement(desc, 8, String.serializer(), description)
                    seen = seen or 0x100
                }

                9 -> {
                    videoUrl = input.decodeNullableSerializableElement(desc, 9, String.serializer(), videoUrl)
                    seen = seen or 0x200
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // every one of the ten elements is required
        if (seen != 0x3ff) {
            // 0x3ff has bits 0 to 9 set. For example, input missing only videoUrl leaves seen at
            // 0x1ff, and the exception names the element whose bit is unset.
            throwMissingFieldException(seen, 0x3ff, desc)
        }
        // After the mask check, the three non-null assertions cannot fail for absent input;
        // incompatibilities is cast unchecked to Set<Parcelable>.
        @Suppress("UNCHECKED_CAST")
        return ElementDomain(akUUID!!, sdVersion!!, name!!, urlImage, selectedWeight, weightMax, weightMin, incompatibilities as Set<Parcelable>, description, videoUrl)
    }

    /**
     * The slot serializers are cast to KSerializer<Any?> because their element type is not known
     * statically. Nullable fields go through encodeNullableSerializableElement so that null values
     * are accepted.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ElementDomain) {
        val desc: SerialDescriptor = descriptor
        val output = encoder.beginStructure(desc)
        val serializers = ElementDomain.Companion.cachedSerializers
        output.encodeStringElement(desc, 0, value.akUUID)
        output.encodeSerializableElement(desc, 1, serializers[1]!!.value as KSerializer<Any?>, value.sdVersion)
        output.encodeStringElement(desc, 2, value.name)
        output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.urlImage)
        output.encodeDoubleElement(desc, 4, value.selectedWeight)
        output.encodeDoubleElement(desc, 5, value.weightMax)
        output.encodeDoubleElement(desc, 6, value.weightMin)
        output.encodeSerializableElement(desc, 7, serializers[7]!!.value as KSerializer<Any?>, value.incompatibilities)
        output.encodeNullableSerializableElement(desc, 8, String.serializer(), value.description)
        output.encodeNullableSerializableElement(desc, 9, String.serializer(), value.videoUrl)
        output.endStructure(desc)
    }
}
