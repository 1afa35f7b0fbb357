/*
 * A modifier chosen by a condition, moved unchanged out of UiHelpers.kt (which still needs pieces
 * other parts owe) so the screens on the start path can use it.
 */
package app.ui3

import androidx.compose.ui.Modifier

/** This modifier followed by [ifTrue] when [condition] holds, else by [ifFalse]. */
fun Modifier.ifElse(
    condition: Boolean,
    ifTrue: Modifier,
    ifFalse: Modifier,
): Modifier = this.then(if (condition) ifTrue else ifFalse)
