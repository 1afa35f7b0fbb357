/*
 * Describes one featured card's image, texts, badge, analytics key and optional deeplink, and is
 * parcelable so it can travel in a bundle.
 */
package app.home2

import android.os.Parcelable
import app.tokens.ui.UiText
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
