package app.importer

import android.os.Parcelable
import app.tokens.ui.UiText
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so that tabs can be kept in saved state.
 */
@Parcelize
/**
 * Contains the information to be shown on each Tab
 */
data class PresetTabInfo(
    val tabType: MediaType,
    val label: UiText,
    val state: MediaItem
) : Parcelable
