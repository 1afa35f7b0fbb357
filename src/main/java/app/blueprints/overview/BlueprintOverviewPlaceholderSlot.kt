/*
 * A composable slot of the blueprint overview's lowered file, moved here unchanged: its lambda is
 * kind 27 of the merged lambda class a4.a_2, which exists nowhere in the tree, and nothing reads
 * the slot, so this file stays out of the build until that kind is found.
 */
package app.blueprints.overview

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The overview's unused composable slot (kind 27 of a4.a_2). */
val PlaceholderSlot: ComposableLambda = composableLambdaInstance(-1665497644, false, a4.a_2(27))
