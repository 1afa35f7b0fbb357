package app.payment

import android.os.Parcel

/**
 * Unsubscribed users
 */
data object Unsubscribed : PaymentOption() {
    /**
     * Writes one placeholder int. StatusCreator kind 0 reads it and returns this same object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents() = 0

    /**
     * Kind 0 in StatusCreator must keep mapping to Unsubscribed.
     */
    @JvmField
    val CREATOR = StatusCreator(0)
}
