/*
 * Settings event carrying the image size the user picked.
 */
package app.generation

import app.model2.Size2

data class OnImageSizeSelected(val imageSize: Size2) : SettingsEvent
