package app.generation3

import app.generation4.GenerationUpsellFeature
import app.generation4.UpsellDestination

/**
 * The user confirmed the upsell dialog triggered by [source], going on to [destination].
 */
internal data class OnUpsellDialogConfirmed(
    val source: GenerationUpsellFeature,
    val destination: UpsellDestination,
) : CommonEvent
