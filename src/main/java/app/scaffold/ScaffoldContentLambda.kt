/*
 * The content slot of the app's main Scaffold: the app's nav host laid out inside the padding the
 * Scaffold hands its content (the "LeonardoApp" body; app/flow/ComposeSectionLambda.kt kind 1 holds
 * the lowered form of the same body).
 */
package app.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.nav.AppNavHost
import app.pritazo.PritaZoGate

/**
 * The main Scaffold's content lambda, in the form the lowered root UI hands to
 * rememberComposableLambda: called with the Scaffold's padding, it shows [ScaffoldContent] for
 * [gate] and [enabled]. [kind] is the merged-lambda number the callers pass (1, the scaffold
 * content); it picks nothing else.
 */
class ScaffoldContentLambda(
    val gate: PritaZoGate,
    val enabled: Boolean,
    val kind: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ScaffoldContent(padding, gate, enabled) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * The app's nav host, driven by [gate]'s nav controller, filling the space inside [padding];
 * [enabled] is the nav host's share flag.
 */
@Composable
fun ScaffoldContent(padding: PaddingValues, gate: PritaZoGate, enabled: Boolean) {
    Box(Modifier.fillMaxSize().padding(padding)) {
        AppNavHost(gate.state, Modifier, enabled)
    }
}
