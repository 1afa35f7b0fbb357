/*
 * A navigation event that opens QuasaLorDialog when isAtLeastMedium is true and QuasaLorScreen
 * otherwise, passing the same guidanceFlowArgs to either one. Equality uses both fields, so two
 * events that differ only in the flag are not equal.
 */
package app.generation5

import androidx.navigation.NavController
import app.domain.models.GuidanceFlowArgs

class OpenQuasaLor(
    val isAtLeastMedium: Boolean,
    val guidanceFlowArgs: GuidanceFlowArgs,
) : BaseEvent() {

    override fun navigate(navController: NavController) {
        if (isAtLeastMedium) {
            navController.navigateWith(
                { },
                QuasaLorDialog(guidanceFlowArgs),
            )
        } else {
            navController.navigateWith(
                { },
                QuasaLorScreen(guidanceFlowArgs),
            )
        }
    }

    override fun toString(): String =
        "OpenQuasaLor(isAtLeastMedium=$isAtLeastMedium, guidanceFlowArgs=$guidanceFlowArgs)"

    /**
     * The hash is guidanceFlowArgs' hash plus 31 times the flag's hash, which keeps it consistent
     * with equals.
     */
    override fun hashCode(): Int =
        guidanceFlowArgs.hashCode() + isAtLeastMedium.hashCode() * 31

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenQuasaLor) return false
        if (isAtLeastMedium != other.isAtLeastMedium) return false
        if (guidanceFlowArgs != other.guidanceFlowArgs) return false
        return true
    }
}
