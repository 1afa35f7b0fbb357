/*
 * Shows or hides the edit-guidance screen's media-source menu by writing its shared visibility
 * flag: kind 3 (the replace button) shows it; kinds 1 and 2 (the image and video source menus
 * dismissed) and 4 (the menu over the media dismissed) hide it.
 */
package uikit

import androidx.compose.runtime.MutableState

class SheetVisibilityLambda(val kind: Int, val visible: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        visible.value = kind == 3
    }
}
