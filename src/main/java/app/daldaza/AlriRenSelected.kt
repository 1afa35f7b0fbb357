/*
 * Fetch-flow event carrying the chosen guidance and an at-least-medium flag.
 */
package app.daldaza

data class AlriRenSelected(
    val isAtLeastMedium: Boolean,
    val guidance: DisplayGuidance
) : FetchFlow
