/*
 * Editor event that carries a chosen SizeBase image size.
 */
package app.editor

import app.guidance2.SizeBase

internal data class OnImageSizeSelected(val imageSize : SizeBase) : EditorEvent
