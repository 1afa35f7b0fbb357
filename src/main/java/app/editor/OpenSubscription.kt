/*
 * Singleton navigation command that goes to the Subscription destination when accepted. It holds
 * no data, so equality is identity and the hash is a fixed constant.
 */
package app.editor

import app.dispatch6.DispatchLambda
import app.navigation4.Subscription
import androidx.navigation.NavController

object OpenSubscription : ExtendedEditorState() {

    override fun accept(navController: NavController) {
        navController.navigate(DispatchLambda(11), Subscription)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenSubscription) return false

        return true
    }

    override fun hashCode(): Int {
        return 1309950476
    }

    override fun toString(): String {
        return "OpenSubscription"
    }
}
