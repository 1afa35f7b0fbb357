/*
 * The collector of a screen's one-shot effects, as the image-generation screen
 * (app.generation.GenerateScreenKt) imports it.
 */
package app.ui.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.flow.Flow

/**
 * Collects [effects] while composed, when there are any, and hands each one to [onEffect]. The
 * effects are of any type (the screen passes no flow of its own and gives its handler no type).
 */
@Composable
fun CollectEffects(effects: Flow<Any>?, onEffect: (Any) -> Unit) {
    val current = rememberUpdatedState(onEffect)
    LaunchedEffect(effects) {
        effects?.collect { current.value(it) }
    }
}
