/*
 * Model action carrying a list of added elements; data-class equality compares the list contents
 * in order.
 */
package app.editor.model

import app.editor.action.ModelAction as AppUtils

internal data class EditAddedElements(
    val elements: List<app.etc.EnabledFileType>
) : AppUtils()
