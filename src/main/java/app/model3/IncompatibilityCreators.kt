/*
 * The parcel creators of the business-rule incompatibility and its reasons that are parcelled by
 * hand: each reads back what the class's writeToParcel writes. Formerly kinds 14, 20 and 21 of the
 * merged SwitchingParcelCreator, moved out unchanged.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable

/** The parcel creator of [BusinessLogicError] (formerly kind 14 of SwitchingParcelCreator). */
@Suppress("DEPRECATION")
class BusinessLogicErrorCreator : Parcelable.Creator<BusinessLogicError> {
    override fun createFromParcel(parcel: Parcel): BusinessLogicError = BusinessLogicError(
        parcel.readParcelable<BusinessLogicReason>(BusinessLogicError::class.java.classLoader)!!,
    )

    override fun newArray(size: Int): Array<BusinessLogicError?> = arrayOfNulls<BusinessLogicError>(size)
}

/** The parcel creator of [DaldaZaLimitReached] (formerly kind 20 of SwitchingParcelCreator). */
class DaldaZaLimitReachedCreator : Parcelable.Creator<DaldaZaLimitReached> {
    override fun createFromParcel(parcel: Parcel): DaldaZaLimitReached = DaldaZaLimitReached(parcel.readInt())

    override fun newArray(size: Int): Array<DaldaZaLimitReached?> = arrayOfNulls<DaldaZaLimitReached>(size)
}

/**
 * The parcel creator of [UnknownIncompatibilityReason] (formerly kind 21 of
 * SwitchingParcelCreator): the singleton writes only a marker int, read and dropped here.
 */
class UnknownIncompatibilityReasonCreator : Parcelable.Creator<UnknownIncompatibilityReason> {
    override fun createFromParcel(parcel: Parcel): UnknownIncompatibilityReason {
        parcel.readInt()
        return UnknownIncompatibilityReason
    }

    override fun newArray(size: Int): Array<UnknownIncompatibilityReason?> = arrayOfNulls<UnknownIncompatibilityReason>(size)
}
