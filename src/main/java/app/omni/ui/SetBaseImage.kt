/*
 * Action copying the image's id, width, height and public flag into state.
 */
package app.omni.ui

import app.model2.GeneratedImage
import app.util3.ComposeHelpers

internal data class SetBaseImage(val generatedImage: GeneratedImage) : ComposeHelpers(21)
