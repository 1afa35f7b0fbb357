package app.payment

import android.os.Parcel

/**
 * Unsubscribed users
 */
data object Unsubscribed : PaymentOption() {
    /**
     * Writes one placeholder int. PaymentOptionCreator kind 0 reads it and returns this same object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents() = 0

    /**
     * Kind 0 in PaymentOptionCreator must keep mapping to Unsubscribed.
     */
    @JvmField
    val CREATOR = PaymentOptionCreator(0)
}
