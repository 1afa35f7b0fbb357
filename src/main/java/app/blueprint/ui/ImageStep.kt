/*
 * Describes one image input of a blueprint, keyed by nodeId, with a label, default image URLs, a
 * required flag, the InputItem.SettingName it fills and an optional selected URL. ImagesStep
 * groups several of these and parcels them inline. Equality and hashing cover all six fields.
 */
package app.blueprint.ui

import ai.leonardo.blueprints.InputItem
import android.os.Parcel
import android.os.Parcelable
import app.config.ExpressionHelpers
import app.payment.Utils

class ImageStep(
    val nodeId: String,
    val label: String,
    val defaultImageUrls: List<String>,
    val isRequired: Boolean,
    val settingName: InputItem.SettingName,
    val selectedImageUrl: String?,
) : BlueprintStep(false) {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageStep) {
            return false
        }
        if (nodeId != other.nodeId) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (defaultImageUrls != other.defaultImageUrls) {
            return false
        }
        if (isRequired != other.isRequired) {
            return false
        }
        if (settingName != other.settingName) {
            return false
        }
        if (selectedImageUrl != other.selectedImageUrl) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val i = 31
        // nodeId's hash times 31 goes through Utils.hashString with label, then Utils.hashList
        // with defaultImageUrls, then ExpressionHelpers.combineHash with isRequired, each also
        // given 31. settingName's hash is added, the sum is multiplied by 31, and then the
        // selection's hash, or 0 when it is null, is added.
        val combined = ExpressionHelpers.combineHash(Utils.hashList(Utils.hashString(nodeId.hashCode() * i, label, i), i, defaultImageUrls), i, isRequired)
        val withSettingName = (settingName.hashCode() + combined) * 31
        val selectedImageUrl = this.selectedImageUrl
        return withSettingName + (selectedImageUrl?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("ImageStep(nodeId=")
        stringBuilder.append(nodeId)
        stringBuilder.append(", label=")
        stringBuilder.append(label)
        stringBuilder.append(", defaultImageUrls=")
        stringBuilder.append(defaultImageUrls)
        stringBuilder.append(", isRequired=")
        stringBuilder.append(isRequired)
        stringBuilder.append(", settingName=")
        stringBuilder.append(settingName)
        stringBuilder.append(", selectedImageUrl=")
        stringBuilder.append(selectedImageUrl)
        stringBuilder.append(")")
        return stringBuilder.toString()
    }

    /**
     * This field order is the read order of StepParcelCreator branch 3. settingName travels as its
     * enum name and is read back with valueOf, so renaming a SettingName constant makes previously
     * parcelled state throw IllegalArgumentException on restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nodeId)
        dest.writeString(label)
        dest.writeStringList(defaultImageUrls)
        dest.writeInt(if (isRequired) 1 else 0)
        dest.writeString(settingName.name)
        // A null selection is written as a null string and read back as null, unlike the earlier
        // strings, which are read with !!.
        dest.writeString(selectedImageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageStep> = StepParcelCreator(3)
    }
}
