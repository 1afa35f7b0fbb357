/*
 * Wraps a full Content, so a loading state carries every field and can be parcelled.
 */
package app.more.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Loading(override val content: Content) : BillingEvents, Parcelable
