/*
 * Parcelable featured home entry: image, badge and deeplink are nullable, while id, title,
 * subtitle and analyticsKey are always set.
 */
package app.home

import android.os.Parcelable
import app.ui3.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeaturedItem(
    val id: String,
    val imageUrl: String?,
    val imageHasBorder: Boolean,
    val title: UiText,
    val subtitle: UiText,
    val badge: String?,
    val analyticsKey: String,
    val deeplink: String?,
) : Parcelable
