/*
 * Action setting how many images one generation makes; the reducer stores it as
 * selectedNumberOfImages.
 */
package app.omni.ui

import app.util3.ComposeHelpers

/** The number of images to generate. */
internal data class SetNumberOfImages(val numberOfImages: Int) : ComposeHelpers(21)
