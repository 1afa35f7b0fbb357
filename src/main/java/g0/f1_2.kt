/*
 * The blueprint generations grid's remembered scroll state, under the minified name the blueprint
 * flow's lowered result content takes it by (`g0.f1_2.j(composer)`, the merged file class of the
 * generations views): rememberBlueprintGenerationsGridState with the composer passed by hand.
 */
@file:Suppress("UNCHECKED_CAST")

package g0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.blueprint4.BlueprintGenerationsGridState
import app.blueprint4.rememberBlueprintGenerationsGridState

/** The blueprint generations views' members under their minified name. */
object f1_2 {
    /** The grid's scroll state, remembered across configuration changes in [composer]'s composition. */
    @JvmStatic
    fun j(composer: Composer): BlueprintGenerationsGridState {
        val remember: @Composable () -> BlueprintGenerationsGridState = { rememberBlueprintGenerationsGridState() }
        return (remember as (Composer, Int) -> BlueprintGenerationsGridState).invoke(composer, 0)
    }
}
