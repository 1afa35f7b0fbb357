/*
 * A hand-written kotlinx serializer for AlriRenDomain that maps its eleven properties to
 * element indices 0 to 10. The descriptor, built once in init, fixes the element names and order,
 * and serialize, childSerializers and deserialize all use those same indices. Elements 1, 7, 8 and
 * 9 take their serializers from the lazy AlriRenDomain.serializers array, while strings and
 * ints use the built-in serializers. Decoding collects values plus a bitmask of read elements and
 * hands both to a AlriRenDomain constructor.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.model3

import app.model.ModelVersion
import app.model.RetryPolicy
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

object AlriRenDomainSerializer : GeneratedSerializer<AlriRenDomain> {
    /**
     * This is assigned only in init, which runs when the object is first touched, so it is set
     * before any method below can use it.
     */
    override val descriptor: SerialDescriptor

    /**
     * Writes every element in index order and skips none. The four string elements at 2, 3, 5 and
     * 6 go through the nullable path, so a null property is encoded as null.
     */
    override fun serialize(encoder: Encoder, value: AlriRenDomain) {
        val output = encoder.beginStructure(descriptor)
        // Entries are read through value and cast to the element type, so index 1 must hold a
        // ModelVersion serializer, 7 a ParcelModelHolder one, 8 an AlriRenType one and 9 a RetryPolicy
        // one.
        val serializers = AlriRenDomain.serializers
        output.encodeStringElement(descriptor, 0, value.akUUID)
        output.encodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<ModelVersion>, value.sdVersion)
        val stringSerializer = String.serializer()
        output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.displayDescription)
        output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.displayName)
        output.encodeIntElement(descriptor, 4, value.tokenCost)
        output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.sourceThumbnailURL)
        output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.resultThumbnailURL)
        output.encodeSerializableElement(descriptor, 7, serializers[7].value as KSerializer<ParcelModelHolder>, value.strengthType)
        output.encodeSerializableElement(descriptor, 8, serializers[8].value as KSerializer<AlriRenType>, value.alriRenType)
        output.encodeSerializableElement(descriptor, 9, serializers[9].value as KSerializer<RetryPolicy>, value.availableToPlan)
        output.encodeIntElement(descriptor, 10, value.preprocessorId)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slots follow descriptor order. The string serializer is shared and wrapped with nullable
        // only for the elements that may be null, matching what serialize and deserialize use.
        var arrayWithReified = arrayOfNulls<KSerializer<*>>(11)
        val serializers = AlriRenDomain.serializers
        val stringSerializer = String.serializer()
        arrayWithReified[0] = stringSerializer
        arrayWithReified[1] = serializers[1].value as KSerializer<*>
        arrayWithReified[2] = stringSerializer.nullable
        arrayWithReified[3] = stringSerializer.nullable
        val intSerializer = Int.serializer()
        arrayWithReified[4] = intSerializer
        arrayWithReified[5] = stringSerializer.nullable
        arrayWithReified[6] = stringSerializer.nullable
        arrayWithReified[7] = serializers[7].value as KSerializer<*>
        arrayWithReified[8] = serializers[8].value as KSerializer<*>
        arrayWithReified[9] = serializers[9].value as KSerializer<*>
        arrayWithReified[10] = intSerializer
        // All 11 slots are filled above, so the cast from a nullable array holds.
        return arrayWithReified as Array<KSerializer<*>>
    }

    /**
     * Reads elements in whatever order the decoder reports them, so input fields need not follow
     * descriptor order.
     */
    override fun deserialize(decoder: Decoder): AlriRenDomain {
        val input = decoder.beginStructure(descriptor)
        val serializers = AlriRenDomain.serializers
        var alriRenType = null as AlriRenType?
        var availableToPlan = null as RetryPolicy?
        var akUUID = null as String?
        var sdVersion = null as ModelVersion?
        var displayDescription = null as String?
        var displayName = null as String?
        var sourceThumbnailURL = null as String?
        var resultThumbnailURL = null as String?
        var strengthType = null as ParcelModelHolder?
        // Each bit marks the element with that index as read
        var serializerIndex = 0
        // Ints start at 0 and objects at null; the mask, not these defaults, tells the constructor
        // which values were really read.
        var tokenCost = 0
        var preprocessorId = 0

        while (true) {
            // A result of -1 ends the structure, and any index outside 0 to 10 is rejected with
            // UnknownFieldException.
            val element = input.decodeElementIndex(descriptor)
            when (element) {
                -1 -> break
                0 -> akUUID = input.decodeStringElement(descriptor, 0).also { serializerIndex = serializerIndex or 0x1 }
                // The current value is passed back so a decoder that meets the same element twice
                // can build on the earlier value; the mask bit is set either way.
                1 -> sdVersion = input.decodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<ModelVersion>, sdVersion).also { serializerIndex = serializerIndex or 0x2 }
                2 -> displayDescription = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), displayDescription).also { serializerIndex = serializerIndex or 0x4 }
                3 -> displayName = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), displayName).also { serializerIndex = serializerIndex or 0x8 }
                4 -> tokenCost = input.decodeIntElement(descriptor, 4).also { serializerIndex = serializerIndex or 0x10 }
                5 -> sourceThumbnailURL = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), sourceThumbnailURL).also { serializerIndex = serializerIndex or 0x20 }
                6 -> resultThumbnailURL = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), resultThumbnailURL).also { serializerIndex = serializerIndex or 0x40 }
                7 -> strengthType = input.decodeSerializableElement(descriptor, 7, serializers[7].value as KSerializer<ParcelModelHolder>, strengthType).also { serializerIndex = serializerIndex or 0x80 }
                8 -> alriRenType = input.decodeSerializableElement(descriptor, 8, serializers[8].value as KSerializer<AlriRenType>, alriRenType).also { serializerIndex = serializerIndex or 0x100 }
                9 -> availableToPlan = input.decodeSerializableElement(descriptor, 9, serializers[9].value as KSerializer<RetryPolicy>, availableToPlan).also { serializerIndex = serializerIndex or 0x200 }
                10 -> preprocessorId = input.decodeIntElement(descriptor, 10).also { serializerIndex = serializerIndex or 0x400 }
                else -> throw UnknownFieldException(element)
            }
        }

        input.endStructure(descriptor)
        // For example, input holding only akUUID, sdVersion and tokenCost gives a mask of 0x1 |
        // 0x2 | 0x10 = 0x13. Every other element stays at its default.
        return AlriRenDomain(
            serializerIndex,
            akUUID,
            sdVersion,
            displayDescription,
            displayName,
            tokenCost,
            sourceThumbnailURL,
            resultThumbnailURL,
            strengthType,
            alriRenType,
            availableToPlan,
            preprocessorId
        )
    }

    init {
        // The element count of 11 must match the indices used in the methods above.
        var variable = PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.AlriRenDomain", this, 11)
        // Each element is added with the optional flag false, so the descriptor reports all eleven
        // as required.
        variable.addElement("akUUID", false)
        variable.addElement("sdVersion", false)
        variable.addElement("displayDescription", false)
        variable.addElement("displayName", false)
        variable.addElement("tokenCost", false)
        variable.addElement("sourceThumbnailURL", false)
        variable.addElement("resultThumbnailURL", false)
        variable.addElement("strengthType", false)
        variable.addElement("alriRenType", false)
        variable.addElement("availableToPlan", false)
        variable.addElement("preprocessorId", false)
        descriptor = variable
    }

}
