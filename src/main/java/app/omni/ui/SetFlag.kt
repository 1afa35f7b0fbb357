/*
 * Action setting whether the generation is public; the reducer stores it as isPublic.
 */
package app.omni.ui

import app.util3.ComposeHelpers

/** The new visibility of the generation. */
internal data class SetFlag(val isPublic: Boolean) : ComposeHelpers(21)
