/*
 * Renders the menu content from ContentBuilder, given the menu state, title, dismiss callback and
 * weight, inside p_2.a with the position provider. A remembered i0_2 is updated with expanded on
 * each recomposition before it is checked for leaving composition.
 */
package app.imagepicker3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.purchase.i0_2
import app.ui.lambdas.g0_2
import app.ui.lambdas.h0_2
import app.ui.lambdas.p_2
import ta.c0_2

/**
 * Default for showMenu's weight parameter, computed once when the file loads.
 */
val defaultWeight: Long = c0_2.h(0.5f, 1f)

@Composable
fun showMenu(
    expanded: Boolean,
    menuState: ImageSourceMenuState,
    onDismiss: () -> Unit,
    title: String,
    positionProvider: g0_2,
    weight: Long = defaultWeight,
) {
    // Remembered so its flags survive recomposition; it starts from false.
    val scope = remember { i0_2(false) }
    // Must run before the early-return check below, which reads the state it updates.
    scope.I(expanded)

    // Stay composed until both the current and the target state are collapsed
    if (!scope.b.value && !scope.c.value) return

    p_2.a(positionProvider, onDismiss, h0_2(30)) {
        ContentBuilder(scope, weight, menuState, onDismiss, title)
    }
}
