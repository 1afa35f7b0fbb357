/*
 * Converts PrireRoStoreSaveState to and from any kotlinx.serialization format through a
 * hand-written GeneratedSerializer. The descriptor lists five elements in a fixed index order that
 * deserialize, serialize and childSerializers all share, so reordering one means reordering all of
 * them. deserialize records each element it sees as a bit in a mask and hands the mask to the
 * class's seen1 constructor, which applies defaults and checks required fields. serialize omits
 * the two optional fields when they hold those same defaults, so a round trip yields an equal
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package ai.leonardo.prirero

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object SaveStateSerializer : GeneratedSerializer<PrireRoStoreSaveState> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "ai.leonardo.prirero.PrireRoStoreSaveState",
    ) {
        // Optional elements may be missing on decode, while required ones, even when nullable,
        // must appear, possibly as an explicit null.
        element<Int>("version", isOptional = true)
        element<Double?>("presetId", isOptional = false)
        element<String?>("modelId", isOptional = true)
        element<String?>("qualityMode", isOptional = false)
        element<Int?>("numberOfImages", isOptional = false)
    }

    /**
     * Order matches the descriptor's element indices 0 to 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Double.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): PrireRoStoreSaveState {
        val input = decoder.beginStructure(descriptor)
        // Gets bit 1, 2, 4, 8 or 16 for elements 0 to 4 as each is read; the seen1 constructor
        // uses it for defaults and required-field checks.
        var mask = 0
        // This 0 never survives: if version is absent, its bit stays clear and the constructor
        // substitutes 1.
        var version = 0
        var presetId: Double? = null
        var modelId: String? = null
        var qualityMode: String? = null
        var numberOfImages: Int? = null
        var keepReading = true

        while (keepReading) {
            // Elements arrive in whatever order the input holds them; -1 ends the loop, and any
            // index above 4 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> keepReading = false
                0 -> {
                    version = input.decodeIntElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    // A repeated key is decoded again and overwrites the earlier value, and its
                    // mask bit stays set.
                    presetId = input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = Double.serializer(),
                        previousValue = presetId,
                    )
                    mask = mask or 2
                }
                2 -> {
                    modelId = input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = String.serializer(),
                        previousValue = modelId,
                    )
                    mask = mask or 4
                }
                3 -> {
                    qualityMode = input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = String.serializer(),
                        previousValue = qualityMode,
                    )
                    mask = mask or 8
                }
                4 -> {
                    numberOfImages = input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = Int.serializer(),
                        previousValue = numberOfImages,
                    )
                    mask = mask or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the value is built, and the constructor may still throw a
        // missing-field exception afterwards.
        input.endStructure(descriptor)
        return PrireRoStoreSaveState(
            seen1 = mask,
            version = version,
            presetId = presetId,
            modelId = modelId,
            qualityMode = qualityMode,
            numberOfImages = numberOfImages,
        )
    }

    override fun serialize(encoder: Encoder, value: PrireRoStoreSaveState) {
        val version = value.version
        val output = encoder.beginStructure(descriptor)
        // Version 1 is left out unless the format asks for defaults to be encoded; version 2, for
        // example, is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || version != 1) {
            output.encodeIntElement(descriptor, 0, version)
        }

        val presetId = value.presetId
        val modelId = value.modelId
        // Required elements are written even when null, so decode always finds them and sets bits
        // 2, 8 and 16.
        output.encodeNullableSerializableElement(descriptor, 1, Double.serializer(), presetId)
        // A null modelId is omitted, and decode turns the cleared bit 4 back into null.
        if (output.shouldEncodeElementDefault(descriptor, 2) || modelId != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), modelId)
        }
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.qualityMode)
        output.encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.numberOfImages)
        output.endStructure(descriptor)
    }
}
