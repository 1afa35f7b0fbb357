/*
 * Holds a node and exposes it through the descriptor built by b(); equals and hashCode both go by
 * that descriptor.
 */
package drawing

class InvalidateDrawRef(val node: OptionsData) : kotlin.jvm.internal.g_2 {
    override fun b(): gx.e_2<*> {
        return kotlin.jvm.internal.j_2(
            0, 1, mb.p_2::class.java, node, "invalidateDraw",
            "invalidateDraw(Landroidx/compose/ui/node/DrawModifierNode;)V"
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other is InvalidateDrawRef && other is kotlin.jvm.internal.g_2) {
            // Equal only to another InvalidateDrawRef whose newly built descriptor compares equal
            // to this one's.
            return b() == other.b()
        }
        return false
    }

    override fun hashCode(): Int {
        return b().hashCode()
    }
}
