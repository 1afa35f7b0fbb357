/*
 * The composer calls that the lowered composable bodies of this package make under their compiled
 * names (end of a group or node, the current composition locals), each handed to the composer's
 * public member.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/**
 * Closes the group that the body opened last: a node ([isNode], opened by startReusableNode) or a
 * replaceable group (opened by startReplaceableGroup).
 */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}

/** The composition locals in scope at the current group ([Composer.currentCompositionLocalMap]). */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
