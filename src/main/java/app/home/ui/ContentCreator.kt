/*
 * Rebuilds a home screen Content from a Parcel. Content is @Parcelize, so the compiler plugin
 * writes its fields and its own CREATOR reads them back; this creator hands each read to that one.
 */
package app.home.ui

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * The Parcelable.Creator of [Content] (formerly kind 8 of the merged sso.SsoOperations creator).
 * It looks up the plugin's CREATOR at each call, not when Content's companion is built.
 */
object ContentCreator : Parcelable.Creator<Content> {
    override fun createFromParcel(parcel: Parcel): Content =
        parcelableCreator<Content>().createFromParcel(parcel)

    override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
}
