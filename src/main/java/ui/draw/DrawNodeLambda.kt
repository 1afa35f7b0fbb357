/*
 * Serves as one of two callbacks chosen by kind: kind 0 tests an ErrorCode, and kind 1 walks the
 * listener's handlers.
 */
package ui.draw

public class DrawNodeLambda private constructor(
    public val node: ConversationListener?,
    public val kind: Int
) : Function1<Any?, Any?> {
    public constructor(unused: CommandGradientNode, node: ConversationListener?) : this(node, 0)

    public constructor(node: ConversationListener?) : this(node, 1)

    public override fun invoke(p1: Any?): Any? {
        if (kind != 0) {
            p1 as Long
            val iterator = node!!.handlers.entries.iterator()
            while (iterator.hasNext()) {
                tb.o_2.m(iterator.next().node)
            }
            return Unit
        }

        val area = p1 as ErrorCode
        // Returns true when there is no listener or the area's remaining detail is negative.
        return node == null || area.detail.remaining() < 0.0f
    }
}
