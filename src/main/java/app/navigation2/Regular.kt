/*
 * Parcelable price option holding one plain integer value.
 */
package app.navigation2

import kotlinx.parcelize.Parcelize

@Parcelize
data class Regular(val value: Int) : PriceOption
