package app.generation3

import app.navigation4.PaywallEntryPoint

/** The user tapped the top-up button. */
internal data class OnTopUpClicked(
    val source: PaywallEntryPoint,
) : CommonEvent
