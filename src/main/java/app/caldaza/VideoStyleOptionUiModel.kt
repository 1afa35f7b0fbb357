package app.caldaza

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Parcelable UI model for a video style option. */
@Parcelize
data class VideoStyleOptionUiModel(
    val id: String,
    val label: String,
    val thumbnailUrl: String?,
    val isDisabled: Boolean,
    val isUpgradeRequired: Boolean
) : Parcelable
