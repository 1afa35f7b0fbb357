/*
 * Holds one selectable guidance element tied to an SDVersion: its text, media links, weight range
 * and incompatibility strings, plus eight booleans that mark which model family the SDVersion
 * belongs to. The public constructor derives those booleans from sdVersion through the
 * ModelIdGroups sets. The seen-mask constructor is what ElementSerializer calls after decoding; it
 * takes flags from the input when they are present and derives them otherwise. The companion's
 * serializers array supplies the non-primitive element serializers that ElementSerializer reads by
 * position, and copy rebuilds an instance with a new weight or list. Equality, hashing and text
 * output cover only the ten constructor values.
 */
package app.guidance2

import ai.leonardo.graphql.SDVersion
import app.imagegen.schema.ModelIdGroups
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ElementSerializer::class)
class Element {
    /**
     * Every property is a val, so changing any value means building a new Element, as copy does.
     */
    val akUUID: String
    val sdVersion: SDVersion
    val name: String
    val description: String?
    val urlImage: String?
    val videoUrl: String?
    val selectedWeight: Double
    /**
     * weightMax and weightMin bound the weight range, but neither constructor checks that
     * selectedWeight lies inside it; on the wire selectedWeight travels under the name
     * selectedStrength.
     */
    val weightMax: Double
    val weightMin: Double
    /**
     * Empty both by default in the public constructor and when the key is absent from serialized
     * input.
     */
    val hasIncompatibilities: List<String>

    /**
     * Each family flag is true when sdVersion.rawValue is in the matching ModelIdGroups set, but
     * the seen-mask constructor can accept input values that disagree with that rule.
     */
    val isPhoenixFamilyBaseModel: Boolean
    val isFluxFamilyBaseModel: Boolean
    val isFluxDevFamilyBaseModel: Boolean
    val isFluxOmniFamilyBaseModel: Boolean
    val isKino20FamilyBaseModel: Boolean
    val isKino21FamilyBaseModel: Boolean
    val isGptImage1FamilyBaseModel: Boolean
    val isSDXLFamilyBaseModel: Boolean

    constructor(
        akUUID: String,
        sdVersion: SDVersion,
        name: String,
        description: String?,
        urlImage: String?,
        videoUrl: String?,
        selectedWeight: Double,
        weightMax: Double,
        weightMin: Double,
        hasIncompatibilities: List<String> = emptyList(),
    ) {
        this.akUUID = akUUID
        this.sdVersion = sdVersion
        this.name = name
        this.description = description
        this.urlImage = urlImage
        this.videoUrl = videoUrl
        this.selectedWeight = selectedWeight
        this.weightMax = weightMax
        this.weightMin = weightMin
        this.hasIncompatibilities = hasIncompatibilities
        // The flags are computed once, right after sdVersion is assigned, and never change
        // afterwards.
        isPhoenixFamilyBaseModel = ModelIdGroups.phoenixIds.contains(sdVersion.rawValue)
        isFluxFamilyBaseModel = ModelIdGroups.fluxIds.contains(sdVersion.rawValue)
        isFluxDevFamilyBaseModel = ModelIdGroups.fluxDevIds.contains(sdVersion.rawValue)
        isFluxOmniFamilyBaseModel = ModelIdGroups.fluxOmniIds.contains(sdVersion.rawValue)
        isKino20FamilyBaseModel = ModelIdGroups.kino20Ids.contains(sdVersion.rawValue)
        // Kino 2.1 membership is a single equality test against SDVersion.KINO_2_1 rather than a
        // ModelIdGroups lookup; the serializer and the seen-mask constructor use the same test.
        isKino21FamilyBaseModel = (sdVersion == SDVersion.KINO_2_1)
        isGptImage1FamilyBaseModel = ModelIdGroups.gptImage1Ids.contains(sdVersion.rawValue)
        isSDXLFamilyBaseModel = ModelIdGroups.sdxlIds.contains(sdVersion.rawValue)
    }

    // Used by ElementSerializer: bits in seen mark decoded elements; absent optional ones fall back to their defaults.
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen: Int,
        akUUID: String?,
        sdVersion: SDVersion?,
        name: String?,
        description: String?,
        urlImage: String?,
        videoUrl: String?,
        selectedWeight: Double,
        weightMax: Double,
        weightMin: Double,
        hasIncompatibilities: List<String>?,
        isPhoenixFamilyBaseModel: Boolean,
        isFluxFamilyBaseModel: Boolean,
        isFluxDevFamilyBaseModel: Boolean,
        isFluxOmniFamilyBaseModel: Boolean,
        isKino20FamilyBaseModel: Boolean,
        isKino21FamilyBaseModel: Boolean,
        isGptImage1FamilyBaseModel: Boolean,
        isSDXLFamilyBaseModel: Boolean,
    ) {
        // 0x1ff covers bits 0 to 8, the nine non-optional elements akUUID through weightMin. For
        // example, input that lacks description leaves bit 3 (value 8) clear, giving 503 instead
        // of 511, so decoding fails with a missing-field error even though description itself may
        // be null.
        if (511 != (seen and 0x1ff)) {
            throwMissingFieldException(seen, 511, ElementSerializer.descriptor)
        }
        // These assertions run only after the mask check has confirmed that indexes 0 to 2 were
        // decoded.
        this.akUUID = akUUID!!
        this.sdVersion = sdVersion!!
        this.name = name!!
        this.description = description
        this.urlImage = urlImage
        this.videoUrl = videoUrl
        this.selectedWeight = selectedWeight
        this.weightMax = weightMax
        this.weightMin = weightMin
        // Bit 0x200 is index 9; when it is clear the list falls back to empty, matching the public
        // constructor.
        this.hasIncompatibilities = if (seen and 0x200 == 0) emptyList() else hasIncompatibilities!!
        // Each flag tests bit 1 shl index, from 0x400 for index 10 up to 0x20000 for index 17. An
        // absent flag is derived from this.sdVersion, which must already be assigned above.
        // Because ElementSerializer omits flags that equal their derived value, this restores the
        // same booleans after a round trip.
        this.isPhoenixFamilyBaseModel =
            if (seen and 0x400 == 0) ModelIdGroups.phoenixIds.contains(this.sdVersion.rawValue) else isPhoenixFamilyBaseModel
        this.isFluxFamilyBaseModel =
            if (seen and 0x800 == 0) ModelIdGroups.fluxIds.contains(this.sdVersion.rawValue) else isFluxFamilyBaseModel
        this.isFluxDevFamilyBaseModel =
            if (seen and 0x1000 == 0) ModelIdGroups.fluxDevIds.contains(this.sdVersion.rawValue) else isFluxDevFamilyBaseModel
        this.isFluxOmniFamilyBaseModel =
            if (seen and 0x2000 == 0) ModelIdGroups.fluxOmniIds.contains(this.sdVersion.rawValue) else isFluxOmniFamilyBaseModel
        this.isKino20FamilyBaseModel =
            if (seen and 0x4000 == 0) ModelIdGroups.kino20Ids.contains(this.sdVersion.rawValue) else isKino20FamilyBaseModel
        this.isKino21FamilyBaseModel =
            if (seen and 0x8000 == 0) (this.sdVersion == SDVersion.KINO_2_1) else isKino21FamilyBaseModel
        this.isGptImage1FamilyBaseModel =
            if (seen and 0x10000 == 0) ModelIdGroups.gptImage1Ids.contains(this.sdVersion.rawValue) else isGptImage1FamilyBaseModel
        this.isSDXLFamilyBaseModel =
            if (seen and 0x20000 == 0) ModelIdGroups.sdxlIds.contains(this.sdVersion.rawValue) else isSDXLFamilyBaseModel
    }

    companion object {

        // Lazily created serializers for the elements that need one, indexed like the descriptor.
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ContextualSerializer(SDVersion::class) },
            null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            null, null, null, null, null, null, null, null,
        )

        // A set bit in mask keeps the source's value for that field.
        fun copy(source: Element, selectedWeight: Double, hasIncompatibilities: ArrayList<String>?, mask: Int): Element {

            val akUuid = source.akUUID
            val sdVersion = source.sdVersion
            val name = source.name
            val description = source.description
            val urlImage = source.urlImage
            val videoUrl = source.videoUrl
            // Bit 64 (0x40) is descriptor index 6. For example, mask 64 keeps the source weight
            // but still needs a non-null hasIncompatibilities argument, because bit 512 is clear.
            val selectedWeight1 = if (mask and 64 != 0) source.selectedWeight else selectedWeight
            val weightMax = source.weightMax
            val weightMin = source.weightMin
            // With bit 512 clear the caller must pass a non-null list, or the !! throws.
            val hasIncompatibilities1 = if (mask and 512 != 0) source.hasIncompatibilities else hasIncompatibilities!!

            // This goes through the public constructor, so the family flags are derived again from
            // sdVersion rather than carried over from source.
            return Element(akUuid, sdVersion, name, description, urlImage, videoUrl, selectedWeight1, weightMax, weightMin, hasIncompatibilities1)
        }
    }

    /**
     * Compares the ten constructor values and skips the family flags, so two elements that differ
     * only in decoded flags are equal. Double.compare makes NaN equal to NaN and 0.0 different
     * from -0.0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Element) return false

        val that: Element = other

        if (akUUID != that.akUUID) return false
        if (sdVersion != that.sdVersion) return false
        if (name != that.name) return false
        if (description != that.description) return false
        if (urlImage != that.urlImage) return false
        if (videoUrl != that.videoUrl) return false
        if (java.lang.Double.compare(selectedWeight, that.selectedWeight) != 0) return false
        if (java.lang.Double.compare(weightMax, that.weightMax) != 0) return false
        if (java.lang.Double.compare(weightMin, that.weightMin) != 0) return false
        if (hasIncompatibilities != that.hasIncompatibilities) return false

        return true
    }

    /**
     * Folds the same ten values with multiplier 31 to stay consistent with equals; each Double is
     * reduced to an Int by XORing the high and low halves of its bit pattern.
     */
    override fun hashCode(): Int {
        var result = this.akUUID.hashCode()
        result = (result * 31) + sdVersion.hashCode()
        result = (result * 31) + this.name.hashCode()
        var desc = this.description
        result = (result * 31) + (desc?.hashCode() ?: 0)
        var image = this.urlImage
        result = (result * 31) + (image?.hashCode() ?: 0)
        var video = this.videoUrl
        result = (result * 31) + (video?.hashCode() ?: 0)
        val weight = this.selectedWeight
        val weightBits = weight.toBits()
        result = (result * 31) + (weightBits xor (weightBits ushr 32)).toInt()
        val max = this.weightMax
        val maxBits = max.toBits()
        result = (result * 31) + (maxBits xor (maxBits ushr 32)).toInt()
        val min = this.weightMin
        val minBits = min.toBits()
        result = (result * 31) + (minBits xor (minBits ushr 32)).toInt()
        return (result * 31) + hasIncompatibilities.hashCode()
    }

    /**
     * Lists the ten constructor values and leaves out the family flags.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("Element(akUUID=")
        stringBuilder.append(this.akUUID)
        stringBuilder.append(", sdVersion=")
        stringBuilder.append(this.sdVersion)
        stringBuilder.append(", name=")
        stringBuilder.append(this.name)
        stringBuilder.append(", description=")
        stringBuilder.append(this.description)
        stringBuilder.append(", urlImage=")
        stringBuilder.append(this.urlImage)
        stringBuilder.append(", videoUrl=")
        stringBuilder.append(this.videoUrl)
        stringBuilder.append(", selectedWeight=")
        stringBuilder.append(this.selectedWeight)
        stringBuilder.append(", weightMax=")
        stringBuilder.append(this.weightMax)
        stringBuilder.append(", weightMin=")
        stringBuilder.append(this.weightMin)
        stringBuilder.append(", hasIncompatibilities=")
        stringBuilder.append(this.hasIncompatibilities)
        stringBuilder.append(")")

        return stringBuilder.toString()
    }
}
