/*
 * The short names under which ImageGenerationStoreState.restoreFromBytes sends some of the image
 * generator's store actions, each naming the action of this package that it is.
 */
package app.editor

/** The environment action restoreFromBytes sends first. */
typealias Connection = SetEnvironment

/** The photo-real toggle action. */
typealias PromptInputChanged = SetIsEnabledPhotoReal

/** The negative-prompt toggle action. */
typealias FrameReader = SetIsEnabledNegativePrompt

/** The preset selection action. */
typealias SelectPreset = SetSelectedPreset

/**
 * The subscription-plan action under the name ModelMiddleware tests for: after a plan change it
 * may switch the selection to the default preset, as MiddlewareRunner does for the video store.
 */
typealias ElementCell = SetSubscriptionPlan
