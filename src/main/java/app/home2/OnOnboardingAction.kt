/*
 * Wraps a BannerAction so it can be dispatched as a UiAction.
 */
package app.home2

data class OnOnboardingAction(val action: BannerAction) : UiAction
