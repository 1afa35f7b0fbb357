/*
 * The in-app review triggers besides a completed generation: a saved or shared image, a bought
 * subscription or token top-up, and a returning user. The review prompt controller maps each to
 * its analytics event type and sends it on as a prompt request.
 */
package app.review

import app.generation7.PresetOptionsState

/** The user saved a generated image. */
object SaveSuccess : PresetOptionsState()

/** The user shared a generated image. */
object ShareSuccess : PresetOptionsState()

/** The user bought a subscription. */
object SubscriptionPurchase : PresetOptionsState()

/** The user bought a token top-up. */
object TokenTopupPurchase : PresetOptionsState()

/**
 * A generation by a user whose sessions show sustained engagement (several sessions across a
 * week); the controller relabels the generation trigger to this one.
 */
object ReturningEngagement : PresetOptionsState()
