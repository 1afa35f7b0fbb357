/*
 * An immutable navigation route that describes the source image for the norvevel, its entry point,
 * and three optional fields. The public constructor gives the optional fields the defaults null,
 * emptyList() and false. The second constructor, which NorvevelSheetSerializer.deserialize calls,
 * turns the mask of elements read back into those same defaults. equals, hashCode and toString
 * cover all nine fields, so two routes built from equal values compare equal and hash alike.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

import ai.leonardo.core.presentation.navigation.NorvevelEntryPoint
import ai.leonardo.core.presentation.navigation.NorvevelSourceKind

@kotlinx.serialization.Serializable(NorvevelSheetSerializer::class)
class NorvevelSheet : NavigationRoute {
    val sourceId: String
    val sourceType: NorvevelSourceKind
    val sourceWidth: Int
    val sourceHeight: Int
    val sourceUrl: String
    val entryPoint: NorvevelEntryPoint
    val generatedImageId: String?
    val knownVariationIds: List<String>
    val isSourceTransparent: Boolean

    /**
     * These defaults must match the rules for skipping elements in
     * NorvevelSheetSerializer.serialize, so that a skipped field decodes back to the same value it
     * had before encoding.
     */
    constructor(
        sourceId: String,
        sourceType: NorvevelSourceKind,
        sourceWidth: Int,
        sourceHeight: Int,
        sourceUrl: String,
        entryPoint: NorvevelEntryPoint,
        generatedImageId: String? = null,
        knownVariationIds: List<String> = emptyList(),
        isSourceTransparent: Boolean = false,
    ) {
        this.sourceId = sourceId
        this.sourceType = sourceType
        this.sourceWidth = sourceWidth
        this.sourceHeight = sourceHeight
        this.sourceUrl = sourceUrl
        this.entryPoint = entryPoint
        this.generatedImageId = generatedImageId
        this.knownVariationIds = knownVariationIds
        this.isSourceTransparent = isSourceTransparent
    }

    // Used by NorvevelSheetSerializer; seenItems has one bit per field that was present in the input.
    constructor(
        seenItems: Int,
        sourceId: String?,
        sourceType: NorvevelSourceKind?,
        sourceWidth: Int,
        sourceHeight: Int,
        sourceUrl: String?,
        entryPoint: NorvevelEntryPoint?,
        generatedImageId: String?,
        knownVariationIds: List<String>?,
        isSourceTransparent: Boolean,
    ) {
        // The first six fields are required.
        if (63 != (seenItems and 0x3f)) {
            // This branch is reached when any of bits 0 to 5 is clear. For example, seenItems of
            // 31 is missing entryPoint, and 31 masked with 0x3f is not 63. The mask, the required
            // value 63 and the descriptor are passed on.
            kotlinx.serialization.internal.throwMissingFieldException(seenItems, 63, NorvevelSheetSerializer.descriptor)
        }
        this.sourceId = sourceId!!
        this.sourceType = sourceType!!
        this.sourceWidth = sourceWidth
        this.sourceHeight = sourceHeight
        this.sourceUrl = sourceUrl!!
        this.entryPoint = entryPoint!!
        // When a field's bit is clear it gets the public constructor's default. With seenItems
        // equal to 0x3f, the result is null, emptyList() and false. knownVariationIds is asserted
        // non-null only when bit 0x80 is set.
        this.generatedImageId = if ((seenItems and 0x40) == 0) null else generatedImageId
        this.knownVariationIds = if ((seenItems and 0x80) == 0) emptyList() else knownVariationIds!!
        this.isSourceTransparent = if ((seenItems and 0x100) == 0) false else isSourceTransparent
    }

    companion object {
        /**
         * Slots 1, 5 and 7 line up with the descriptor indices of sourceType, entryPoint and
         * knownVariationIds. They are filled from NorvevelSheetChildSerializer 6, 7 and 8.
         * NorvevelSheetSerializer dereferences only these three slots, so the null entries are
         * never read.
         */
        @JvmField
        val lazyChildSerializers: Array<Lazy<Any?>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, NorvevelSheetChildSerializer(6)),
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, NorvevelSheetChildSerializer(7)),
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, NorvevelSheetChildSerializer(8)),
            null,
        )
    }

    /**
     * Compares all nine fields, and knownVariationIds is compared by list content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NorvevelSheet) return false
        if (sourceId != other.sourceId) return false
        if (sourceType != other.sourceType) return false
        if (sourceWidth != other.sourceWidth) return false
        if (sourceHeight != other.sourceHeight) return false
        if (sourceUrl != other.sourceUrl) return false
        if (entryPoint != other.entryPoint) return false
        if (generatedImageId != other.generatedImageId) return false
        if (knownVariationIds != other.knownVariationIds) return false
        return isSourceTransparent == other.isSourceTransparent
    }

    /**
     * Mixes the fields in declaration order with a multiplier of 31, counting a null
     * generatedImageId as 0, so equal routes always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = sourceId.hashCode()
        result = result * 31 + sourceType.hashCode()
        result = result * 31 + sourceWidth.hashCode()
        result = result * 31 + sourceHeight.hashCode()
        result = result * 31 + sourceUrl.hashCode()
        result = result * 31 + entryPoint.hashCode()
        result = result * 31 + (generatedImageId?.hashCode() ?: 0)
        result = result * 31 + knownVariationIds.hashCode()
        result = result * 31 + isSourceTransparent.hashCode()
        return result
    }

    override fun toString() = "NorvevelSheet(" +
        "sourceId=$sourceId, " +
        "sourceType=$sourceType, " +
        "sourceWidth=$sourceWidth, " +
        "sourceHeight=$sourceHeight, " +
        "sourceUrl=$sourceUrl, " +
        "entryPoint=$entryPoint, " +
        "generatedImageId=$generatedImageId, " +
        "knownVariationIds=$knownVariationIds, " +
        "isSourceTransparent=$isSourceTransparent)"
}
