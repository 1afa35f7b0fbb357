/*
 * Navigation action that carries an UpsellEntryPoint. navigate hands the controller and that
 * source to CommonUtils.bindSource, and equality and hashing depend on the source alone.
 */
package app.blueprint.ui

import androidx.navigation.NavController
import app.navigation2.UpsellEntryPoint
import app.util.CommonUtils
import app.util.bindSource

class OpenTopUpScreenAction(val source: UpsellEntryPoint) : BlueprintDetail() {

    override fun navigate(navController: NavController) {
        // No route is built here, so whatever navigation happens is decided inside bindSource.
        CommonUtils.bindSource(navController, source)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenTopUpScreenAction) {
            return false
        }
        return source == other.source
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("OpenTopUpScreen(source=")
        stringBuilder.append(source)
        stringBuilder.append(")")
        return stringBuilder.toString()
    }
}
