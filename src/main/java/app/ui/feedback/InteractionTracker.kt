/*
 * The interaction source that a screen shares between a player and the button over it, so both
 * see the same presses.
 */
package app.ui.feedback

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** One interaction source kept for the composition. */
@Composable
fun rememberInteractionTracker(): MutableInteractionSource = remember { MutableInteractionSource() }
