/*
 * The bound reference to SchemaTraverser.traverseAllFromContext that the additionalProperties,
 * patternProperties, unevaluatedProperties and oneOf stages hold: it walks a keyword's schema into
 * a result of its own, which the stage stores among the nested results of the shared one.
 */
package app.schema2

import app.schema.TraversalContext

/**
 * `traverser::traverseAllFromContext` with the arguments the compiled code builds such a reference
 * from: [arity] (1), the bound [receiver] (the traverser), the declaring class [owner], the
 * method's [name] and JVM [signature], [flags], and a [selector] that tells the reference sites
 * apart. Formerly kinds 12 to 15 of the merged reference class app.profile.ProfileActionHandler,
 * whose other kinds act on unrelated receivers.
 */
class TraverseAllFromContextReference(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    val selector: Int,
) : (TraversalContext) -> TraversalResult {

    /** A new result holding what the traversal of [context]'s schema finds. */
    override fun invoke(context: TraversalContext): TraversalResult =
        SchemaTraverser.traverseAllFromContext(receiver as SchemaTraverser, context)
}
