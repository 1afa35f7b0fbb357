/*
 * Groups several ImageStep entries under one groupId, with a required flag for the group as a
 * whole. Equality compares the list element by element through ImageStep.equals.
 */
package app.blueprint.ui

import android.os.Parcel
import android.os.Parcelable

class ImagesStep(
    val groupId: String,
    val imageSteps: ArrayList<ImageStep>,
    val isRequired: Boolean,
) : BlueprintStep(true) {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImagesStep) {
            return false
        }
        if (groupId != other.groupId) {
            return false
        }
        if (imageSteps != other.imageSteps) {
            return false
        }
        if (isRequired != other.isRequired) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return (31 * (31 * groupId.hashCode() + imageSteps.hashCode())) + isRequired.hashCode()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("ImagesStep(groupId=")
        stringBuilder.append(groupId)
        stringBuilder.append(", imageSteps=")
        stringBuilder.append(imageSteps)
        stringBuilder.append(", isRequired=")
        stringBuilder.append(isRequired)
        stringBuilder.append(")")
        return stringBuilder.toString()
    }

    /**
     * After the count, each ImageStep is written inline through its own writeToParcel, with no
     * type tag. StepParcelCreator branch 4 reads the count and then calls ImageStep.CREATOR that
     * many times. For example, two entries give groupId, 2, two ImageStep field runs, then the
     * flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupId)
        dest.writeInt(imageSteps.size)
        for (imageStep in imageSteps) {
            imageStep.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isRequired) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImagesStep> = StepParcelCreator(4)
    }
}
