/*
 * Parcelable cost option variant that holds a single integer value.
 */
package app.blueprints.overview

import kotlinx.parcelize.Parcelize

@Parcelize
data class Regular(val value: Int) : ComposeOptionData
