/*
 * The Parcelable creators of the blueprint records (Blueprint, its categories and user, the full
 * blueprint with cost, UI metadata and version id, and a failed generation's reason). Formerly
 * kinds 0, 1, 3, 4 and 5 of BlueprintParcelCreator (kind 2 is BlueprintExecutionGroupCreator.kt);
 * each reads the fields in the order its writeToParcel wrote them.
 */
package app.blueprint

import android.os.Parcel
import android.os.Parcelable

/** Reads a [Blueprint] back from a parcel; formerly kind 0 of BlueprintParcelCreator. */
class BlueprintCreator : Parcelable.Creator<Blueprint> {
    // akUUID, name and the access tier string are read with !!, so a null there throws
    // NullPointerException. AccessTier.valueOf throws IllegalArgumentException for a name
    // that matches no constant.
    override fun createFromParcel(source: Parcel): Blueprint = Blueprint(
        akUUID = source.readString()!!,
        name = source.readString()!!,
        description = source.readString(),
        thumbnailUrl = source.readString(),
        optimisedThumbnailUrl = source.readString(),
        categories = mutableListOf<BlueprintCategory>().apply {
            // The int count written by Blueprint.writeToParcel sets how many categories
            // are read: a count of 2 means two inline category reads, and 0 gives an empty
            // mutable list.
            repeat(source.readInt()) {
                this.add(BlueprintCategory.CREATOR.createFromParcel(source))

            }
        },
        user = BlueprintUser.CREATOR.createFromParcel(source),
        accessTier = source.readString()!!.let { AccessTier.valueOf(it) },
        cursor = source.readString()
    )

    override fun newArray(size: Int): Array<Blueprint?> = arrayOfNulls(size)
}

/** Reads a [BlueprintCategory] back from a parcel; formerly kind 1 of BlueprintParcelCreator. */
class BlueprintCategoryCreator : Parcelable.Creator<BlueprintCategory> {
    // Three strings with no count or presence flag; the writer writes name and handle, which are
    // never null, and the description, which may be.
    override fun createFromParcel(source: Parcel): BlueprintCategory {
        val first = source.readString()!!
        val second = source.readString()!!
        val third = source.readString()
        return BlueprintCategory(first, second, third)
    }

    override fun newArray(size: Int): Array<BlueprintCategory?> = arrayOfNulls(size)
}

/** Reads a [BlueprintFull] back from a parcel; formerly kind 3 of BlueprintParcelCreator. */
class BlueprintFullCreator : Parcelable.Creator<BlueprintFull> {
    // The blueprint is read inline through Blueprint.CREATOR on the same parcel, so the cost and
    // the two strings (UI metadata, version id) come after the whole blueprint including its
    // categories and user.
    override fun createFromParcel(source: Parcel): BlueprintFull {
        val blueprint = Blueprint.CREATOR.createFromParcel(source)
        val number = source.readInt()
        val first = source.readString()!!
        val second = source.readString()!!
        return BlueprintFull(blueprint, number, first, second)
    }

    override fun newArray(size: Int): Array<BlueprintFull?> = arrayOfNulls(size)
}

/** Reads a [BlueprintUser] (id, then username) back from a parcel; formerly kind 4 of BlueprintParcelCreator. */
class BlueprintUserCreator : Parcelable.Creator<BlueprintUser> {
    override fun createFromParcel(source: Parcel): BlueprintUser {
        val first = source.readString()!!
        val second = source.readString()!!
        return BlueprintUser(first, second)
    }

    override fun newArray(size: Int): Array<BlueprintUser?> = arrayOfNulls(size)
}

/** Reads a [FailedGenerationInfo] (its optional reason) back from a parcel; formerly kind 5 of BlueprintParcelCreator. */
class FailedGenerationInfoCreator : Parcelable.Creator<FailedGenerationInfo> {
    override fun createFromParcel(source: Parcel): FailedGenerationInfo {
        val value = source.readString()
        return FailedGenerationInfo(value)
    }

    override fun newArray(size: Int): Array<FailedGenerationInfo?> = arrayOfNulls(size)
}
