/*
 * The bound reference to SchemaTraverser.traverseSchema that every keyword stage holds: a stage
 * calls it with a child context, the shared result and a subschema to walk that subschema into the
 * same result, which is how the traversal recurses.
 */
package refs

import app.schema.TraversalContext
import app.schema2.SchemaTraverser
import app.schema2.TraversalResult
import kotlinx.serialization.json.JsonElement

/**
 * `traverser::traverseSchema` with the arguments the compiled code builds such a reference from:
 * [arity] (3), the bound [receiver] (the traverser), the declaring class [owner], the method's
 * [name] and JVM [signature], [flags], and a [selector] that tells the reference sites of
 * TraversalStepFactory apart. All of them call the same method.
 */
class SchemaCallback(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    val selector: Int,
) : (TraversalContext, TraversalResult, JsonElement) -> Unit {

    /** Walks [schema] with [context] into [traversal]. */
    override fun invoke(context: TraversalContext, traversal: TraversalResult, schema: JsonElement) {
        (receiver as SchemaTraverser).traverseSchema(context, traversal, schema)
    }
}
