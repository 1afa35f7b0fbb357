/*
 * Wraps a Context as a one-argument function whose kind picks the job: kind 0 builds a navigation
 * controller and restores it from a possibly null Bundle, and any other kind resolves an
 * ImportContext against the context.
 */
package app.screen

import android.content.Context
import android.os.Bundle
import app.navhost.createNavController
import app.util.ImportContext

class ContextFunction(val context: Context, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Recreates a controller and restores it from the saved bundle.
            val bundle = p1 as Bundle?
            val controller = createNavController(context)
            controller.restoreState(bundle)
            controller
        }
        else -> {
            (p1 as ImportContext).resolve(context)
        }
    }
}
