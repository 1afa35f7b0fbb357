/*
 * Converts Guidance to and from kotlinx.serialization formats as a seven-element structure whose
 * indexes match the Guidance properties. Decoding collects the elements in any order, builds a bit
 * mask of the indexes seen, and hands everything to the masked Guidance constructor, which
 * enforces the required fields. Encoding writes the elements in index order. Serializers for
 * initMediaType and incompatibilities come from the lazy slots 2 and 4 in Guidance.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model4

import android.os.Parcelable
import kotlinx.serialization.ExperimentalSerializationApi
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
import java.util.UUID

object GuidanceSerializer : GeneratedSerializer<Guidance> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.GuidanceFlowArgs.Guidance", this, 7)
            .apply {
                // The true flag marks id as optional, so input without it still decodes, and the
                // constructor fills in a random UUID.
                addElement("id", true)
                addElement("initMediaId", false)
                addElement("initMediaType", false)
                addElement("mediaUrl", false)
                addElement("incompatibilities", false)
                addElement("alriRen", false)
                addElement("influence", false)
            }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = Guidance.lazySerializers
        return arrayOf(
            String.serializer(),
            String.serializer().nullable,
            (lazySerializers[2]!!.value as KSerializer<ContentSource>).nullable,
            String.serializer().nullable,
            lazySerializers[4]!!.value as KSerializer<*>,
            AlriRenDomainSerializer,
            Double.serializer().nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Guidance {
        val fd = descriptor
        // Each decoded index i sets bit 1 shl i. For example, decoding every element except id
        // gives 0x7e.
        var fields = 0
        val b = decoder.beginStructure(fd)
        val lazySerializers = Guidance.lazySerializers
        var id: String? = null
        var initMediaId: String? = null
        var initMediaType: ContentSource? = null
        var mediaUrl: String? = null
        var incompatibilities: Set<Parcelable>? = null
        var alriRen: AlriRenDomain? = null
        var influence: Double? = null
        var run = true
        while (run) {
            // The loop ends on -1. If a key repeats, the later value wins, and the earlier value
            // is passed in as the previous value.
            when (val z = b.decodeElementIndex(fd)) {
                -1 -> run = false
                0 -> {
                    id = b.decodeStringElement(fd, 0)
                    fields = fields or 1
                }
                1 -> {
                    initMediaId = b.decodeNullableSerializableElement(fd, 1, String.serializer(), initMediaId) as String?
                    fields = fields or 2
                }
                2 -> {
                    val serializer = lazySerializers[2]!!.value as KSerializer<ContentSource>
                    initMediaType = b.decodeNullableSerializableElement(fd, 2, serializer, initMediaType) as ContentSource?
                    fields = fields or 4
                }
                3 -> {
                    mediaUrl = b.decodeNullableSerializableElement(fd, 3, String.serializer(), mediaUrl) as String?
                    fields = fields or 8
                }
                4 -> {
                    // Unlike the nullable elements, incompatibilities uses its serializer as is.
                    val serializer = lazySerializers[4]!!.value as KSerializer<Set<Parcelable>>
                    // The serializer is not nullable here. An explicit null for incompatibilities
                    // or alriRen fails during decoding and never reaches the constructor.
                    incompatibilities = b.decodeSerializableElement(fd, 4, serializer, incompatibilities) as Set<Parcelable>?
                    fields = fields or 16
                }
                5 -> {
                    alriRen = b.decodeSerializableElement(fd, 5, AlriRenDomainSerializer, alriRen) as AlriRenDomain?
                    fields = fields or 32
                }
                6 -> {
                    influence = b.decodeNullableSerializableElement(fd, 6, Double.serializer(), influence) as Double?
                    fields = fields or 64
                }
                else -> throw UnknownFieldException(z)
            }
        }
        // The structure is closed before construction, so a missing-field error comes after all
        // input has been consumed.
        b.endStructure(fd)
        return Guidance(
            fields,
            id,
            initMediaId,
            initMediaType,
            mediaUrl,
            incompatibilities,
            alriRen,
            influence
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Guidance) {
        val fd = descriptor
        val b = encoder.beginStructure(fd)
        val lazySerializers = Guidance.lazySerializers
        // A newly generated random UUID practically never equals value.id, so id is written even
        // when the format does not ask for defaults.
        if (b.shouldEncodeElementDefault(fd, 0) || value.id != UUID.randomUUID().toString()) {
            b.encodeStringElement(fd, 0, value.id)
        }
        // The rest are written unconditionally. The nullable ones may produce explicit nulls,
        // which deserialize accepts for indexes 1, 2, 3 and 6.
        b.encodeNullableSerializableElement(fd, 1, String.serializer(), value.initMediaId)
        b.encodeNullableSerializableElement(fd, 2, lazySerializers[2]!!.value as KSerializer<ContentSource>, value.initMediaType)
        b.encodeNullableSerializableElement(fd, 3, String.serializer(), value.mediaUrl)
        b.encodeSerializableElement(fd, 4, (lazySerializers[4]!!.value as KSerializer<Set<Parcelable>>), value.incompatibilities)
        b.encodeSerializableElement(fd, 5, AlriRenDomainSerializer, value.alriRen)
        b.encodeNullableSerializableElement(fd, 6, Double.serializer(), value.influence)
        b.endStructure(fd)
    }
}
