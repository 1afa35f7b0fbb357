/*
 * What the signed-in user's account may use, as the server's user feature access gives it; the
 * user details carry it and write it inline in their parcel.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable

/**
 * The account's feature access.
 *
 * @property hasLegacyPremiumFeatures the account keeps premium features of an older plan.
 * @property canManageSubscription the user may manage the subscription in this app.
 * @property canGenerateWithAnyModel every model may be used, whatever the plan.
 * @property hasRolloverTokenAccess unused subscription tokens roll over and count towards the
 * balance.
 */
data class FlagSet(
    val hasLegacyPremiumFeatures: Boolean,
    val canManageSubscription: Boolean,
    val canGenerateWithAnyModel: Boolean,
    val hasRolloverTokenAccess: Boolean,
) : Parcelable {

    /**
     * The access that overrides a restricted plan in [UserDetails]: the rollover-token access, the
     * same flag that lets rollover tokens count in the user's total.
     */
    val fullAccess: Boolean
        get() = hasRolloverTokenAccess

    /**
     * Whether the account may generate with any model, the access the pickers and editors read as
     * "enabled": without it the video picker shows the upgrade badge and favourites are not
     * observed. A field, since the Java callers read it as one.
     */
    @JvmField
    val enabled: Boolean = canGenerateWithAnyModel

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (hasLegacyPremiumFeatures) 1 else 0)
        dest.writeInt(if (canManageSubscription) 1 else 0)
        dest.writeInt(if (canGenerateWithAnyModel) 1 else 0)
        dest.writeInt(if (hasRolloverTokenAccess) 1 else 0)
    }

    companion object {
        /** Reads the four flags in the order [writeToParcel] writes them. */
        @JvmField
        val CREATOR: Parcelable.Creator<FlagSet> = object : Parcelable.Creator<FlagSet> {
            override fun createFromParcel(source: Parcel): FlagSet = FlagSet(
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
            )

            override fun newArray(size: Int): Array<FlagSet?> = arrayOfNulls(size)
        }
    }
}
