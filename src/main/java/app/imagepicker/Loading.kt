/*
 * Parcelable screen state that wraps the Content shown beneath the loader.
 */
package app.imagepicker

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(val content: Content) : ScreenState, Parcelable
