/*
 * A UI event that navigates to the guidance-type destination with the flow arguments it was
 * created with. Equality, hashing and the text form all depend on those arguments alone, so two
 * events carrying equal arguments are interchangeable.
 */
package app.quasalor

import app.di.navigate

class OpenDaldaZa(val guidanceFlowArgs: app.model3.GuidanceFlowArgs) : BaseUiEvent() {
    override fun onEvent(navController: androidx.navigation.NavController) {
        // The arguments are wrapped unchanged in DaldaZa, and each call to onEvent issues a
        // fresh navigate.
        navController.navigate(app.flags.BuilderLambda(14), garvinia.DaldaZa(this.guidanceFlowArgs))
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is OpenDaldaZa) {
                return false
            }
            if (this.guidanceFlowArgs != other.guidanceFlowArgs) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return this.guidanceFlowArgs.hashCode()
    }

    override fun toString(): String {
        return "OpenDaldaZa(guidanceFlowArgs=" + this.guidanceFlowArgs + ")"
    }
}
