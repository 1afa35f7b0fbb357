/*
 * A UI event that carries the selected image size category.
 */
package app.generation

import app.format.SizeCategory

public data class OnImageSizeSelected(
    public val imageSize: SizeCategory,
) : UiEvent
