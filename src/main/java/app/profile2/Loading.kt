/*
 * Parcelable loading state that carries a complete Content snapshot.
 */
package app.profile2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Loading(
    val content: Content
) : ProfileUiState, Parcelable
