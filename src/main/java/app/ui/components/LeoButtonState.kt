/*
 * The state a design-system button is drawn in, which picks its colours and whether it is enabled:
 * the primary, secondary or tertiary variant, or disabled. UiComponentsKt2.Button takes it and
 * BaseButtonContent switches over it.
 */
package app.ui.components

/** A button's variant: three enabled looks and the disabled one. */
sealed interface LeoButtonState

/** The primary (call-to-action) look. */
data object PrimaryVariant : LeoButtonState

/** The secondary look. */
data object SecondaryVariant : LeoButtonState

/** The tertiary look. */
data object TertiaryVariant : LeoButtonState

/** The disabled look; the only variant that turns the button off. */
data object DisabledVariant : LeoButtonState
