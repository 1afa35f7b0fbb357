/*
 * Editor action carrying a SizeBase value as the chosen image size.
 */
package app.imagegen.state

import app.guidance2.SizeBase
import app.util8.EditorAction as q0_2

data class SetSelectedImageSize(
    val imageSize: SizeBase,
) : q0_2()
