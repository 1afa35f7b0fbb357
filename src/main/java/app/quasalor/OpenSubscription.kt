/*
 * A UI event that navigates to the subscription destination and passes its entry point along as a
 * parameter.
 */
package app.quasalor

import app.di.navigate

class OpenSubscription(val entryPoint: app.navigation2.DataStoreStringEdit) : BaseUiEvent() {
    override fun onEvent(navController: androidx.navigation.NavController) {
        // Only the entry point's value string is forwarded, not the entryPoint object itself.
        navController.navigate(app.flags.BuilderLambda(15), app.navigation2.EntryPointParams(this.entryPoint.value))
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is OpenSubscription) {
                return false
            }
            if (this.entryPoint != other.entryPoint) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // Equality compares whole entry points, but the hash uses only their key, so unequal
        // events whose entry points share a key get the same hash.
        return this.entryPoint.key.hashCode()
    }

    override fun toString(): String {
        return "OpenSubscription(entryPoint=" + this.entryPoint + ")"
    }
}
