/*
 * Parcelable loading ui state that carries a Content value along.
 */
package app.compose2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(val content: Content) : ItemHolder, Parcelable
