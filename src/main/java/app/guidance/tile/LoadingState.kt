package app.guidance.tile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the loading state of the Guidance Type screen.
 *
 * @param content The base state containing the common data, which is available while loading.
 */
@Parcelize
data class Loading(val content: Content) : DaldaZaUiState, Parcelable
