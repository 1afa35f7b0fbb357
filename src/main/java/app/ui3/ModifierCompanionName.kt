/*
 * The empty Modifier under the name that the lowered composable bodies of this package read it by
 * (`Modifier2.companion`, Modifier2 being Modifier's alias).
 */
package app.ui3

import androidx.compose.ui.Modifier

/** The empty Modifier that a modifier chain starts from. */
val Modifier.Companion.companion: Modifier
    get() = Modifier
