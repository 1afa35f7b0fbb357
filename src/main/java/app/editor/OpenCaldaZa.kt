/*
 * Navigation command object. When accepted, it sends the given NavController to the CaldaZa
 * destination, using options that AppUtils.navOptions builds from a StateReducer.
 */
package app.editor

import app.navigation4.CaldaZa
import androidx.navigation.NavController
import app.time.AppUtils
import app.dispatch3.StateReducer

object OpenCaldaZa : ExtendedEditorState() {

    override fun accept(navController: NavController) {

        val item = CaldaZa
        val options = AppUtils.navOptions(StateReducer(8, false))
        navController.navigateTo(item, options)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenCaldaZa) return false

        return true
    }

    /**
     * A fixed hash is consistent with equals, which accepts only this single instance.
     */
    override fun hashCode(): Int {
        return 1037968708
    }

    override fun toString(): String {
        return "OpenCaldaZa"
    }
}
