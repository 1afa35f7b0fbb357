/*
 * Parcelable singleton with no payload, one variant of BaseParcelable.
 */
package app.genai.ui

import kotlinx.parcelize.Parcelize

@Parcelize
data object FreeMaximumReached:BaseParcelable()
