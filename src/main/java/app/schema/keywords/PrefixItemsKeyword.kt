/*
 * Compiles the prefixItems array into one schema per position and wraps them in a tuple node
 * tagged with the prefixItems metadata key. Every element is validated before any compilation
 * starts.
 */
package app.schema.keywords

import app.codec.LambdaDispatcher
import app.schema.base.Keyword
import app.schema.compiler.CompileContext
import app.schema.compiler.SchemaCompiler
import app.schema.compiler.SchemaNode
import app.schema.metadata.MetadataKey
import app.schema.util.metadataKey
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/**
 * Keyword: `prefixItems`
 *
 * Compiles every element of the keyword's array into the schema for the array
 * position with the same index. The array must not be empty and each element
 * must be a valid JSON schema.
 *
 * Compiles to an [IntIndexedTupleNode] that uses [prefixItemsKey].
 */
public class PrefixItemsKeyword(name: String): Keyword(name) {

  /**
   * An invalid element anywhere fails the call before any element is compiled. Error messages
   * always take their name from the PREFIX_ITEMS singleton.
   */
  override fun compile(schemaElement: JsonElement, context: CompileContext): SchemaNode {
    if (schemaElement !is JsonArray) {
      throw IllegalArgumentException("${PREFIX_ITEMS.name} must be an array")
    }

    if (schemaElement.isEmpty()) {
      throw IllegalArgumentException("${PREFIX_ITEMS.name} must have at least one element")
    }

    schemaElement.forEach { element ->
      if (!CompileContext.isValidSchema(element)) {
        throw IllegalArgumentException(
          "all elements in ${PREFIX_ITEMS.name} must be a valid JSON schema"
        )
      }
    }

    // Each element compiles in the child context for its index: for a two-element array, the first
    // compiles under child(0) and the second under child(1), and the list keeps that order.
    val schemas = schemaElement.mapIndexed { index, element ->
      SchemaCompiler.compile(element, context.child(index))
    }

    return IntIndexedTupleNode(context.scope, schemas, prefixItemsKey)
  }

  public companion object {
    public val PREFIX_ITEMS: PrefixItemsKeyword = PrefixItemsKeyword("prefixItems")

    /**
     * Values stored under this key are Int, and the third argument is LambdaDispatcher(26, 0),
     * where the Boolean keys in this package pass an OR function instead.
     */
    public val prefixItemsKey: MetadataKey<Int> = metadataKey(
      "prefixItems",
      Int::class,
      LambdaDispatcher(26, 0)
    )
  }
}
