/*
 * What the generate screen does once the model-modifier (element) editor closes: whether it shows
 * the advanced editor and whether it opens the edit dialog. The editor screens publish it through
 * the nav controller; it is written as two ints, in field order.
 */
package garvinia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Result of the model-modifier editor: [showAdvancedEditor] (the first flag, which the element
 * editor fills with its shouldUpdate) and [showEditDialog].
 */
@Parcelize
data class ModelModifierState(
    val showAdvancedEditor: Boolean,
    val showEditDialog: Boolean,
) : Parcelable {
    /** The state published when nothing was chosen: the first flag set, the dialog hidden. */
    constructor() : this(true, false)

    /** The first flag under the name the state's observers read it by. */
    val shouldUpdate: Boolean
        get() = showAdvancedEditor
}
