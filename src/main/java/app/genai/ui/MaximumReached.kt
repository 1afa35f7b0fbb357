/*
 * AvailabilityStatus variant holding an integer limit, and equality compares that limit.
 */
package app.genai.ui

import kotlinx.parcelize.Parcelize

@Parcelize
data class MaximumReached(
    val limit:Int,
):AvailabilityStatus()
