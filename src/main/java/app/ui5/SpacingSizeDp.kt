/*
 * The size of a spacing step as a Compose Dp, the way Kotlin callers read it.
 */
package app.ui5

import androidx.compose.ui.unit.Dp

/** This step's size in dp (the compiled enum keeps it as a plain float behind a mangled getter). */
val SpacingSize.dp: Dp
    get() = Dp(getDp_D9Ej5fM())
