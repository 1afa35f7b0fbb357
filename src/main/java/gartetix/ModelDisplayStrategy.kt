/*
 * The contract under which the initial-state piece of the generate screen's view model (the part
 * moved from GenerationViewModel.5.kt) served the screen. That piece overrides none of its members
 * and no caller reaches one, so the interface names the role only.
 */
package gartetix

/**
 * A view model that loads the generate screen's first state (saved inputs, presets, progress and
 * quota) and decides how the selected model is shown.
 */
interface ModelDisplayStrategy
