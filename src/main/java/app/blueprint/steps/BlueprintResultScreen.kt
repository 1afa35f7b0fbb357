/*
 * What the blueprint flow shows once its blueprint has run (the result slot of its lowered screen,
 * ScreenContent kind 1): the user's blueprint generations, where the new run appears, read-only.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.blueprint.steps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.blueprint4.BlueprintGenerationsGridState
import app.blueprint4.BlueprintGenerationsScreen

/**
 * The blueprint generations screen over the grid state [gridState] (a
 * BlueprintGenerationsGridState that BlueprintResultContent remembers), without editing, in
 * [composer]'s composition.
 */
fun BlueprintResultScreen(gridState: Any?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        BlueprintGenerationsScreen(gridState as BlueprintGenerationsGridState, canEdit = false)
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
