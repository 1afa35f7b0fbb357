/*
 * Parcelable info banner state: title, description, optional clickable text, a loading flag that
 * defaults to false, and a DisputePrompt type.
 */
package app.gartetix.ui

import android.os.Parcelable
import app.ui3.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
public data class InfoBannerState(
    val title: UiText,
    val description: UiText,
    val loading: Boolean = false,
    val clickableText: UiText?,
    val type: DisputePrompt,
) : Parcelable
