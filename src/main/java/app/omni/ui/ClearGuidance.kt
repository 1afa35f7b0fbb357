/*
 * Action removing every added guidance; the reducer empties addedGuidances.
 */
package app.omni.ui

import app.util3.ComposeHelpers

/** Clears the added guidances. */
internal data object ClearGuidance : ComposeHelpers(21)
