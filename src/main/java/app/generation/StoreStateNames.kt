/*
 * Short names the generate screen's view model uses for lists of the image-generation store's
 * state: presets are all of the store's presets, styles the styles the user can select.
 */
package app.generation

import app.editor.ImageGenerationStoreState

/** All presets of the store (looked up by id or by default model id). */
val ImageGenerationStoreState.presets get() = allPresets

/** The styles the user can select (looked up by id). */
val ImageGenerationStoreState.styles get() = allSelectableStyles
