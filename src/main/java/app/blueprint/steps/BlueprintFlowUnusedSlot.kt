/*
 * A composable slot of the blueprint flow screen's lowered file, moved here unchanged: its lambda
 * is kind 12 of the merged lambda class a4.a_2, which exists nowhere in the tree, and nothing reads
 * the slot, so this file stays out of the build until that kind is found.
 */
package app.blueprint.steps

import androidx.compose.runtime.internal.composableLambdaInstance

/** The flow screen's unused composable slot (kind 12 of a4.a_2). */
@JvmField
val auxiliaryContent = composableLambdaInstance(-1476296481, false, a4.a_2(12))
