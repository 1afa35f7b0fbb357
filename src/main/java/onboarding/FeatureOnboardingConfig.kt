/*
 * Bundles what one feature onboarding screen needs: media entries, title and description resources
 * with optional highlights, an icon, format arguments and bold text, per-feature description rows,
 * an optional disclaimer, and the button with its navigation target. Equality and hashing cover
 * all thirteen properties. writeToParcel flattens the nested MediaConfig and DescriptionConfig
 * objects inline through their own writeToParcel, with no type headers, while ctaAction goes
 * through writeParcelable. Whatever reads the parcel must consume the fields in exactly this
 * order.
 */
package onboarding

import android.os.Parcel
import android.os.Parcelable
import app.tokens.ui.UiText
import app.caldaza.ParcelCreator

class FeatureOnboardingConfig(
    val mediaConfigs: List<MediaConfig>,
    val mediaType: MediaType,
    val titleRes: Int,
    val titleHighlightedPartsRes: List<Int>?,
    val titleIcon: Int?,
    val descriptionRes: Int,
    val descriptionHighlightedPartsRes: Int?,
    val descriptionFormatArgs: List<String>?,
    val descriptionBoldPart: UiText?,
    val featureDescriptions: List<DescriptionConfig>,
    val disclaimerTextRes: Int?,
    val actionButtonTitleRes: Int,
    val ctaAction: NavigateToScreen,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Lists and nullable fields are compared with ==, so list contents are checked element by
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other === null || this::class != other::class) return false
        other as FeatureOnboardingConfig
        if (mediaConfigs != other.mediaConfigs) return false
        if (mediaType != other.mediaType) return false
        if (titleRes != other.titleRes) return false
        if (titleHighlightedPartsRes != other.titleHighlightedPartsRes) return false
        if (titleIcon != other.titleIcon) return false
        if (descriptionRes != other.descriptionRes) return false
        if (descriptionHighlightedPartsRes != other.descriptionHighlightedPartsRes) return false
        if (descriptionFormatArgs != other.descriptionFormatArgs) return false
        if (descriptionBoldPart != other.descriptionBoldPart) return false
        if (featureDescriptions != other.featureDescriptions) return false
        if (disclaimerTextRes != other.disclaimerTextRes) return false
        if (actionButtonTitleRes != other.actionButtonTitleRes) return false
        if (ctaAction != other.ctaAction) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier fold; the Int resource ids are added directly and null optionals
        // contribute 0.
        var result = mediaConfigs.hashCode()
        result = result * 31 + mediaType.hashCode()
        result = result * 31 + titleRes
        result = result * 31 + (titleHighlightedPartsRes?.hashCode() ?: 0)
        result = result * 31 + (titleIcon?.hashCode() ?: 0)
        result = result * 31 + descriptionRes
        result = result * 31 + (descriptionHighlightedPartsRes?.hashCode() ?: 0)
        result = result * 31 + (descriptionFormatArgs?.hashCode() ?: 0)
        result = result * 31 + (descriptionBoldPart?.hashCode() ?: 0)
        result = result * 31 + featureDescriptions.hashCode()
        result = result * 31 + (disclaimerTextRes?.hashCode() ?: 0)
        result = result * 31 + actionButtonTitleRes
        result = result * 31 + ctaAction.hashCode()
        return result
    }

    override fun toString() =
        "FeatureOnboardingConfig(mediaConfigs=$mediaConfigs, mediaType=$mediaType, titleRes=$titleRes, titleHighlightedPartsRes=$titleHighlightedPartsRes, titleIcon=$titleIcon, descriptionRes=$descriptionRes, descriptionHighlightedPartsRes=$descriptionHighlightedPartsRes, descriptionFormatArgs=$descriptionFormatArgs, descriptionBoldPart=$descriptionBoldPart, featureDescriptions=$featureDescriptions, disclaimerTextRes=$disclaimerTextRes, actionButtonTitleRes=$actionButtonTitleRes, ctaAction=$ctaAction)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Lists are written as a count followed by each element's raw fields, so an empty list is
        // just the int 0.
        dest.writeInt(mediaConfigs.size)
        for (mediaConfig in mediaConfigs) {
            mediaConfig.writeToParcel(dest, flags)
        }
        dest.writeString(mediaType.name) // Enum: push name
        dest.writeInt(titleRes)
        // Optional values use a 0/1 presence flag; for example, a non-null list of two ids becomes
        // 1, 2, id1, id2.
        if (titleHighlightedPartsRes === null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(titleHighlightedPartsRes.size)
            for (part in titleHighlightedPartsRes) {
                dest.writeInt(part)
            }
        }
        if (titleIcon === null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(titleIcon)
        }
        dest.writeInt(descriptionRes)
        if (descriptionHighlightedPartsRes === null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(descriptionHighlightedPartsRes)
        }
        // writeStringList records null distinctly from an empty list, so no presence flag is
        // needed here.
        dest.writeStringList(descriptionFormatArgs)
        // writeSerializable accepts null and otherwise Java-serializes the UiText, which therefore
        // has to be Serializable.
        dest.writeSerializable(descriptionBoldPart)
        dest.writeInt(featureDescriptions.size)
        for (featureDescription in featureDescriptions) {
            featureDescription.writeToParcel(dest, flags)
        }
        if (disclaimerTextRes === null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(disclaimerTextRes)
        }
        dest.writeInt(actionButtonTitleRes)
        // Unlike the nested configs above, ctaAction is written with its class name so the reader
        // can locate its creator.
        dest.writeParcelable(ctaAction, flags)
    }

    // Shared creator; the number selects the type it builds.
    companion object CREATOR : Parcelable.Creator<FeatureOnboardingConfig> by ParcelCreator(16)
}
