/*
 * Adapts a node into a function reference to invalidateDraw, so equality and hashing follow the
 * delegate reference rather than the wrapper.
 */
package ui.draw

import kotlin.jvm.internal.FunctionAdapter

class NodeFunctionReference(val node: CommandGradientNode) : FunctionAdapter {
    // Bound reference to invalidateDraw on this node
    override fun getFunctionDelegate(): Function<*> {
        return kotlin.jvm.internal.i_2(
            0, 1, tb.o_2::class.java, node, "invalidateDraw",
            "invalidateDraw(Landroidx/compose/ui/node/DrawModifierNode;)V"
        )
    }

    override fun equals(other: Any?): Boolean {
        // Two wrappers are equal only when their freshly built delegates compare equal.
        if (other is NodeFunctionReference && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
