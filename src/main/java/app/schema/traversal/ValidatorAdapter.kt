/*
 * Puts two unrelated actions behind one three-argument function type, picked by the kind given at
 * construction. Kinds zero to eight cast their arguments and forward them to
 * SchemaTraverser.traverseNode. Every other kind requires a null first argument and passes the
 * receiver to e0_2.a.a.
 */
package app.schema.traversal

import draganddrop.b_2
import ea.e_2
import kotlinx.serialization.json.JsonElement
import ub.d_2
import ya.e0_2
import ya.u_2
import ea.*

internal class ValidatorAdapter(
    private val kind: Int,
    private val receiver: Any,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            // All nine kinds make the same call, and a wrong receiver or argument type fails with
            // ClassCastException.
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> {
                (receiver as SchemaTraverser).traverseNode(
                    p1 as TraversalContext,
                    p2 as AnnotationKind,
                    p3 as JsonElement
                )
                Unit
            }

            else -> {
                // The first argument is always null on this path
                if (p1 != null) {
                    throw ClassCastException()
                }
                val size = (p2 as e_2).a
                @Suppress("UNCHECKED_CAST")
                val draw = p3 as Function1<Any?, Unit>
                val view = receiver as u_2
                val resources = view.context.resources
                val density = d_2(
                    resources.displayMetrics.density,
                    resources.configuration.fontScale
                )
                // Its result becomes the return value of invoke.
                e0_2.a.a(view, null, b_2(density, size, draw))
            }
        }
    }
}
