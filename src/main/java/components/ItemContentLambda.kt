/*
 * A grid cell's content that draws a composable slot (kind 4: the reference picker's full-width
 * cells for loading, empty and error).
 */
package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Draws [content] in the cell, whatever the item scope; [kind] is 4 for the picker's cells. */
class ItemContentLambda(private val content: ComposableLambda, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        content.invoke(composer, 0)
    }
}
