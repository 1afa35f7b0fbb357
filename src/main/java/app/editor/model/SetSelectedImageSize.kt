/*
 * ModelAction that carries the chosen image size as a SizeCategory.
 */
package app.editor.model

import app.format.SizeCategory
import app.editor.action.ModelAction as AppUtils

data class SetSelectedImageSize(
        val imageSize: SizeCategory
) : AppUtils()
