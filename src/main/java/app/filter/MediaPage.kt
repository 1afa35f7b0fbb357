/*
 * The items loaded so far for one reference picker tab, and whether its last load failed.
 */
package app.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One tab's page of items; null [items] means nothing has loaded yet, so null and empty stay
 * distinct.
 */
@Parcelize
data class MediaPage(
    val items: List<PresetAspectRatioSetting>? = null,
    val showError: Boolean = false,
) : Parcelable
