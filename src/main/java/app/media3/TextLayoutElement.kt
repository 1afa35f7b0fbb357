/*
 * Describes a text layout node by its text and span bounds. create builds a
 * VisibilityUpdateFlowState with those values and -1 in both button fields. update copies them
 * into an existing node only when one of them changed.
 */
package app.media3

import mb.e1_2
import androidx.compose.ui.Modifier
import xb.r_2
import xb.v0_2

internal class TextLayoutElement(
    val text: v0_2,
    val spanStart: Int,
    val spanEnd: Int
) : e1_2() {
    override fun create(): Modifier.Node {
        val element = VisibilityUpdateFlowState()
        element.text = text
        element.spanStart = spanStart
        element.spanEnd = spanEnd
        element.emphaticButton = -1
        element.buttonHeight = -1
        return element
    }

    override fun update(node: Modifier.Node) {
        val element: VisibilityUpdateFlowState = node as VisibilityUpdateFlowState
        val flag = element.text == text
        var i = spanStart
        var j = spanEnd
        if (!flag || element.spanStart != i || element.spanEnd != j) {
            element.text = text
            element.spanStart = i
            element.spanEnd = j
            // Recomputes specLabel from the new text, sets isPastEnabled and calls mb.p_2.n on the
            // node. An unchanged element skips all of this.
            element.specLabel =
                r_2.h(
                    text,
                    mb.p_2.w(element).B
                )
            element.isPastEnabled = true
            mb.p_2.n(element)
        }
    }

    override fun equals(other: Any?): Boolean {
       return if (this === other) {
         true
     } else {
           if (other !is TextLayoutElement) false else{
               if (text != other.text || spanStart != other.spanStart
                   || spanEnd != other.spanEnd
               ) false else true
           }
       }
    }

    override fun hashCode(): Int {
        var _hash = text.hashCode()
        // Uses the same three fields as equals: a text hash h, start 2 and end 5 give
        // (h*31+2)*31+5.
        var sourceCompat = _hash * 31 + spanStart
        val localS = sourceCompat * 31
        sourceCompat = localS + spanEnd
        return sourceCompat
    }
}
