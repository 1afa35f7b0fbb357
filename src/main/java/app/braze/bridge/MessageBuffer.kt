/*
 * Keeps a newest-first chain of product selections. An exact repeat of the head is ignored, and a
 * selection with the same text as the head replaces it in place. Once the counted characters
 * exceed 100,000, the oldest entry is cut off.
 */
package app.braze.bridge

import app.linked.Node
import app.textfield.ProductSelection

class MessageBuffer {
    var head: Node? = null
    var tail: Node? = null
    var charCount = 0
    var lastTimestamp: Long? = null
    var dirty = false

    fun addMessage(selection: ProductSelection) {
        val text = selection.annotatedText
        dirty = false

        if (selection == head?.value) return

        if (text.text == head?.value?.annotatedText?.text) {
            head?.value = selection
            return
        }

        head = Node(head, selection)
        tail = null
        charCount += text.text.length

        // Once the stored text grows past the limit, drop the oldest entry
        if (charCount > 100_000) {
            var node = head
            if (node?.prev == null) return
            // The walk stops on the second-oldest node, so for C→B→A it clears B's link and drops
            // A.
            while (node?.prev?.prev != null) {
                node = node?.prev
            }
            node?.prev = null
        }
    }
}
