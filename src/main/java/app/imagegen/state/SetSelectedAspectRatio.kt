/*
 * Editor action carrying an ImageSize chosen as the aspect ratio setting.
 */
package app.imagegen.state

import app.util8.EditorAction as q0_2

data class SetSelectedAspectRatio(
    val aspectRatioSettings: ImageSize,
) : q0_2()
