/*
 * A navigation event that opens an ImagePicker destination built from the GuidanceFlowArgs it
 * carries. Equality and hashing use only those args.
 */
package app.gartetix.ui

import app.generation5.ImagePicker
import app.layout.ImageQueryMapperState
import app.domain.models.GuidanceFlowArgs
import androidx.navigation.NavController

public class OpenImagePicker(val guidanceFlowArgs: GuidanceFlowArgs) : ViewEventBase() {

    public override fun navigate(navController: NavController) {
        // The picker route is built fresh from the stored args on each call. It is passed together
        // with an ImageQueryMapperState value.
        navController.navigate(
            ImageQueryMapperState(19),
            ImagePicker(guidanceFlowArgs)
        )
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenImagePicker) {
            return false
        }
        if (this.guidanceFlowArgs != other.guidanceFlowArgs) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return this.guidanceFlowArgs.hashCode()
    }

    public override fun toString(): String {
        return "OpenImagePicker(guidanceFlowArgs=" + this.guidanceFlowArgs + ")"
    }
}
