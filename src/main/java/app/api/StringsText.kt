/*
 * Wraps a UiText.StringsText so it can be passed around as a Parcelable ParcelableText.
 */
package app.api

import app.core2.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
data class StringsText(val stringsText: UiText) : TextValue()
