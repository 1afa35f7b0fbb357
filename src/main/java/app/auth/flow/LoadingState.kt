/*
 * Wraps a ContentState so the screen shows it under a loading bar.
 */
package app.auth.flow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(val content: ContentState) : Callback, Parcelable
