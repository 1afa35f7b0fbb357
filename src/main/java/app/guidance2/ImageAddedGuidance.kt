/*
 * Describes an image added as prompt guidance: the init image's id and media type, an influence
 * range with an optional chosen influence, the chosen Guidance, an uploaded URL, incompatibility
 * tags and an optional variation marker. As a PromptRequest it reports the tags as its tags, the
 * id as its text and the guidance as its type. withTags rebuilds it with new tags through the
 * companion copy. Equality and hashing cover all ten properties.
 */
package app.guidance2

import ai.leonardo.graphql.InitMediaType
import app.core.util.StoreStateWrapper
import kotlinx.serialization.Serializable

@Serializable
class ImageAddedGuidance(

    val id: String = StoreStateWrapper.newId(),
    val initImageId: String,
    val initImageType: InitMediaType,
    val minInfluence: Double = 0.05,
    val maxInfluence: Double = 1.0,
    val selectedInfluence: Double?,
    val selectedGuidance: Guidance,
    val uploadedImageURL: String?,
    val hasIncompatibilities: List<String> = emptyList(),
    val isVariation: Boolean? = null,

) : PromptRequest() {

    companion object {

        // A set bit in mask keeps the source's value for that field; selectedInfluence is otherwise cleared.
        fun copy(source: ImageAddedGuidance, guidance: Guidance? = null, tags: List<String>? = null, mask: Int): ImageAddedGuidance {

            val id = source.id
            val initImageId = source.initImageId
            val initImageType = source.initImageType
            val minInfluence = source.minInfluence
            val maxInfluence = source.maxInfluence
            val selectedInfluence = if (mask and 0x20 != 0) source.selectedInfluence else null
            // With bit 0x40 clear the guidance argument must be non-null, and with bit 0x100 clear
            // the tags must be non-null, or the !! throws.
            val selectedGuidance = if (mask and 0x40 != 0) source.selectedGuidance else guidance!!
            val uploadedImageURL = source.uploadedImageURL
            val hasIncompatibilities = if (mask and 0x100 != 0) source.hasIncompatibilities else tags!!
            val isVariation = source.isVariation

            return ImageAddedGuidance(id, initImageId, initImageType, minInfluence, maxInfluence, selectedInfluence, selectedGuidance, uploadedImageURL, hasIncompatibilities, isVariation)
        }
    }

    override fun tags(): List<String> = hasIncompatibilities

    override fun text(): String = id

    override fun type(): Guidance = selectedGuidance

    /**
     * 767 is 0x2FF, so bits 0x20 and 0x40 are set and the influence and guidance are kept. Bit
     * 0x100 is clear, so hasIncompatibilities becomes tags. The id is also kept, so the result
     * equals the original exactly when the tags match.
     */
    override fun withTags(tags: ArrayList<String>): PromptRequest = copy(this, tags = tags, mask = 767)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageAddedGuidance) return false

        val that: ImageAddedGuidance = other

        if (id != that.id) return false
        if (initImageId != that.initImageId) return false
        if (initImageType != that.initImageType) return false
        if (java.lang.Double.compare(minInfluence, that.minInfluence) != 0) return false
        if (java.lang.Double.compare(maxInfluence, that.maxInfluence) != 0) return false
        // selectedInfluence is compared as a nullable boxed Double, so null equals only null; the
        // two bounds use Double.compare instead.
        if (selectedInfluence != that.selectedInfluence) return false
        if (selectedGuidance != that.selectedGuidance) return false
        if (uploadedImageURL != that.uploadedImageURL) return false
        if (hasIncompatibilities != that.hasIncompatibilities) return false
        if (isVariation != that.isVariation) return false

        return true
    }

    /**
     * Follows equals field by field with multiplier 31, folding each bound from its long bit
     * pattern.
     */
    override fun hashCode(): Int {
        val idValue = this.id
        val imageIdValue = this.initImageId
        var result = idValue.hashCode() * 31 + imageIdValue.hashCode()
        result = result * 31 + this.initImageType.hashCode()
        val minValue: Double = this.minInfluence
        val minBits = java.lang.Double.doubleToLongBits(minValue)
        result = result * 31 + (minBits xor (minBits ushr 32)).toInt()
        val maxValue = this.maxInfluence
        val maxBits = java.lang.Double.doubleToLongBits(maxValue)
        result = result * 31 + (maxBits xor (maxBits ushr 32)).toInt()
        val influence: Double? = this.selectedInfluence
        result = result * 31 + (influence?.hashCode() ?: 0)
        result = result * 31 + this.selectedGuidance.hashCode()
        val url = this.uploadedImageURL
        result = result * 31 + (url?.hashCode() ?: 0)
        result = result * 31 + this.hasIncompatibilities.hashCode()
        val variation: Boolean? = this.isVariation
        return result * 31 + (variation?.hashCode() ?: 0)
    }

    override fun toString(): String {

        val sb = StringBuilder()
        sb.append("ImageAddedGuidance(id=").append(this.id)
        sb.append(", initImageId=").append(this.initImageId)
        sb.append(", initImageType=").append(this.initImageType)
        sb.append(", minInfluence=").append(this.minInfluence)
        sb.append(", maxInfluence=").append(this.maxInfluence)
        sb.append(", selectedInfluence=").append(this.selectedInfluence)
        sb.append(", selectedGuidance=").append(this.selectedGuidance)
        sb.append(", uploadedImageURL=").append(this.uploadedImageURL)
        sb.append(", hasIncompatibilities=").append(this.hasIncompatibilities)
        sb.append(", isVariation=").append(this.isVariation)
        sb.append(")")

        return sb.toString()
    }

}
