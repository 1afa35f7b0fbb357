/*
 * The source of a generation made by a blueprint (the server's "BLUEPRINTS"). A singleton with no
 * fields: parceling writes one placeholder int, which its SingletonParcelCreator reads back.
 */
package app.generation3

import android.os.Parcel

/** A generation made through a blueprint. */
data object Blueprints : ParcelableRecord() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = SingletonParcelCreator<Blueprints>(this)
}
