/*
 * A SharedHelpers action carrying the ImageSize chosen as the selected aspect ratio.
 */
package app.editor

import app.util8.SharedHelpers

data class SetSelectedAspectRatio(val aspectRatioSettings: ImageSize) : SharedHelpers()
