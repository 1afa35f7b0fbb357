/*
 * Reads the main screen's content state back from a parcel, in the order Content.writeToParcel
 * writes it (formerly kind 16 of app.config.DomainParcelCreator).
 */
package app.di

import android.os.Parcel
import android.os.Parcelable

/**
 * The Parcelable creator of [Content] (formerly kind 16 of DomainParcelCreator): a presence int
 * before the nullable Boolean and before each dialog state, then the fields in declaration order.
 */
class ContentCreator : Parcelable.Creator<Content> {

    override fun createFromParcel(`in`: Parcel): Content =
            // A leading nonzero int means the next int holds the Boolean, and zero means null. The
            // two dialog states use the same presence flag.
            Content(
                if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                `in`.readInt() != 0,
                `in`.readInt() != 0,
                `in`.readParcelable(Content::class.java.classLoader),
                if (`in`.readInt() != 0) SubscriptionCancellationDialogState.CREATOR.createFromParcel(`in`) else null,
                if (`in`.readInt() != 0) DowngradePendingDialogState.CREATOR.createFromParcel(`in`) else null,
                `in`.readParcelable(Content::class.java.classLoader),
                `in`.readInt() != 0
            )

    override fun newArray(size: Int): Array<Content?> = arrayOfNulls<Content>(size)
}
