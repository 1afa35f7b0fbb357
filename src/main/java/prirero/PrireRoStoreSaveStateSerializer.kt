/*
 * Serializes PrireRoStoreSaveState with kotlinx.serialization. The descriptor fixes five element
 * indices, and childSerializers lists their serializers in the same order. deserialize reads
 * elements in any order and records each seen index in a bitmask; serialize writes them back. A
 * missing version reads as 1, and version 1 is skipped on write, so the two stay symmetric.
 * modelId is likewise optional and skipped when null. presetId, qualityMode and numberOfImages
 * must appear in input, though each may be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package prirero

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object PrireRoStoreSaveStateSerializer : GeneratedSerializer<PrireRoStoreSaveState> {
    /**
     * Indices 0–4 here must match the branches in deserialize, the bit positions in bm and the
     * order in childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.prirero.PrireRoStoreSaveState", this, 5).apply {
            // true marks an element optional, so only version and modelId may be absent from
            // input.
            addElement("version", true)
            addElement("presetId", false)
            addElement("modelId", true)
            addElement("qualityMode", false)
            addElement("numberOfImages", false)
        }

    /**
     * Same order as the descriptor. version is a non-null Int, while the other four accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Double.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): PrireRoStoreSaveState {
        val s = descriptor
        val cs = decoder.beginStructure(s)
        // Bit i is set once element i has been read, whatever its value, so an explicit null still
        // counts as present.
        var bm = 0
        // Used only if bit 0 gets set; otherwise 1 is substituted at the end.
        var v = 0
        var ap: Double? = null
        var m: String? = null
        var q: String? = null
        var n: Int? = null

        while (true) {
            // Elements may arrive in any order, and a repeated element is decoded again.
            when (val ix = cs.decodeElementIndex(s)) {
                DECODE_DONE -> break
                0 -> {
                    v = cs.decodeIntElement(s, 0)
                    bm = bm or 0x1
                }
                1 -> {
                    ap = cs.decodeNullableSerializableElement(s, 1, Double.serializer(), ap)
                    bm = bm or 0x2
                }
                2 -> {
                    m = cs.decodeNullableSerializableElement(s, 2, String.serializer(), m)
                    bm = bm or 0x4
                }
                3 -> {
                    q = cs.decodeNullableSerializableElement(s, 3, String.serializer(), q)
                    bm = bm or 0x8
                }
                4 -> {
                    n = cs.decodeNullableSerializableElement(s, 4, Int.serializer(), n)
                    bm = bm or 0x10
                }
                else -> throw UnknownFieldException(ix)
            }
        }
        cs.endStructure(s)
        // version (bit 0) and modelId (bit 2) are optional; the other fields are required.
        if ((0x2 or 0x8 or 0x10) != ((0x2 or 0x8 or 0x10) and bm)) {
            // For example, input holding only presetId and numberOfImages gives bm = 0x12. Then
            // 0x1A and 0x12 is 0x12, not 0x1A, so the exception names only qualityMode.
            throw MissingFieldException(
                s.elementNames.filterIndexed { i, _ ->
                    (bm and (1 shl i)) == 0 && (0x2 or 0x8 or 0x10 and (1 shl i)) != 0
                },
                s.serialName
            )
        }
        // An absent version defaults to 1, matching serialize, which omits version 1.
        return PrireRoStoreSaveState(if ((bm and 0x1) == 0) 1 else v, ap, m, q, n)
    }

    override fun serialize(encoder: Encoder, value: PrireRoStoreSaveState) {
        val s = descriptor
        val cs = encoder.beginStructure(s)
        // Version 1 is written only when the encoder asks for defaults.
        if (cs.shouldEncodeElementDefault(s, 0) || value.version != 1) {
            cs.encodeIntElement(s, 0, value.version)
        }
        cs.encodeNullableSerializableElement(s, 1, Double.serializer(), value.presetId)
        // modelId is skipped when null unless defaults are requested; decoding the omission yields
        // null again.
        if (cs.shouldEncodeElementDefault(s, 2) || value.modelId != null) {
            cs.encodeNullableSerializableElement(s, 2, String.serializer(), value.modelId)
        }
        // Required fields are always written, null or not, so serialized output always passes the
        // presence check in deserialize.
        cs.encodeNullableSerializableElement(s, 3, String.serializer(), value.qualityMode)
        cs.encodeNullableSerializableElement(s, 4, Int.serializer(), value.numberOfImages)
        cs.endStructure(s)
    }
}
