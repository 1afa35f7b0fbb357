/*
 * Event that carries a DisplayGuidance together with the isAtLeastMedium flag.
 */
package app.guidance.tile

data class AlriRenSelected(
    val isAtLeastMedium: Boolean,
    val guidance: DisplayGuidance,
) : GuidanceEvent
