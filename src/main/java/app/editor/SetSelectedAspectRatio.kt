/*
 * A SharedHelpers action carrying the ImageSize chosen as the selected aspect ratio.
 */
package app.editor

import app.util8.EditorAction as SharedHelpers

data class SetSelectedAspectRatio(val aspectRatioSettings: ImageSize) : SharedHelpers()
