/*
 * Validates the unevaluatedItems value as a schema, compiles it, and wraps it in an
 * unevaluated-items node that also receives the items and contains keys.
 */
package app.schema.keywords

import app.schema.base.Keyword
import app.schema.compiler.CompileContext
import app.schema.compiler.SchemaCompiler
import app.schema.compiler.SchemaNode
import app.schema.metadata.MetadataKey
import app.schema.util.metadataKey
import kotlinx.serialization.json.JsonElement

/**
 * Keyword: `unevaluatedItems`
 *
 * Applies a schema to array elements not evaluated by other keywords. The
 * compiled [UnevaluatedIndexedNode] is given the metadata keys of `items`,
 * `contains` and this keyword.
 */
public class UnevaluatedItemsKeyword(name: String): Keyword(name) {

  override fun compile(schemaElement: JsonElement, context: CompileContext): SchemaNode {
    if (!CompileContext.isValidSchema(schemaElement)) {
      throw IllegalArgumentException("${UNEVALUATED_ITEMS.name} must be a valid JSON schema")
    }

    // The schema compiles in the caller's context rather than a child context.
    val schema = SchemaCompiler.compile(schemaElement, context)

    // The last argument is null here, where the annotation-collecting variant passes
    // AnnotatedItems.KEY.
    return UnevaluatedIndexedNode(
      context.scope,
      schema,
      ItemsKeyword.itemsKey,
      ContainsKeyword.containsKey,
      unevaluatedItemsKey,
      null
    )
  }

  public companion object {
    public val UNEVALUATED_ITEMS: UnevaluatedItemsKeyword = UnevaluatedItemsKeyword("unevaluatedItems")

    /**
     * Boolean values under this key combine with OR, so any true among the combined values gives
     * true.
     */
    public val unevaluatedItemsKey: MetadataKey<Boolean> = metadataKey(
      "unevaluatedItems",
      Boolean::class,
      OrBooleanFunction.OR
    )
  }
}
