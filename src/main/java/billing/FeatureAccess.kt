/*
 * What the signed-in user's account may use, as the server's user feature access gives it. It is
 * written to a parcel inline with the user details.
 */
package billing

import android.os.Parcel
import android.os.Parcelable

/**
 * The account's feature access.
 *
 * @property hasLegacyPremiumFeatures the account keeps premium features of an older plan.
 * @property canManageSubscription the user may manage the subscription in this app.
 * @property canGenerateWithAnyModel every model may be used, whatever the plan.
 * @property hasRolloverAccess unused subscription tokens roll over to the next period.
 */
data class FeatureAccess(
    val hasLegacyPremiumFeatures: Boolean,
    val canManageSubscription: Boolean,
    val canGenerateWithAnyModel: Boolean,
    val hasRolloverAccess: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (hasLegacyPremiumFeatures) 1 else 0)
        dest.writeInt(if (canManageSubscription) 1 else 0)
        dest.writeInt(if (canGenerateWithAnyModel) 1 else 0)
        dest.writeInt(if (hasRolloverAccess) 1 else 0)
    }

    companion object {
        /** Reads the four flags in the order [writeToParcel] writes them. */
        @JvmField
        val CREATOR: Parcelable.Creator<FeatureAccess> = object : Parcelable.Creator<FeatureAccess> {
            override fun createFromParcel(source: Parcel): FeatureAccess = FeatureAccess(
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
            )

            override fun newArray(size: Int): Array<FeatureAccess?> = arrayOfNulls(size)
        }
    }
}
