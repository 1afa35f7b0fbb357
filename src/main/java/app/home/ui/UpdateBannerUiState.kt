package app.home.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * UI state for an in-app update banner.
 */
@Parcelize
data class UpdateBannerUiState(
    val title: String,
    val message: String,
    val version: String,
) : Parcelable
