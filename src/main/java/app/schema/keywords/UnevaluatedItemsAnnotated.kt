/*
 * Compiles unevaluatedItems the way UnevaluatedItemsKeyword does, but against the prefixItems key
 * and the annotation-collecting items key. It also passes AnnotatedItems.KEY for the collected
 * items.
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
 * Keyword: `unevaluatedItems` (annotation-collecting variant)
 *
 * Applies a schema to array elements not evaluated by other keywords. The
 * compiled [UnevaluatedIndexedNode] is given the metadata keys of `prefixItems`,
 * the annotation-collecting `items` and this keyword, plus [AnnotatedItems.KEY]
 * for the collected items.
 */
public class UnevaluatedItemsAnnotated(name: String): Keyword(name) {

  override fun compile(schemaElement: JsonElement, context: CompileContext): SchemaNode {
    if (!CompileContext.isValidSchema(schemaElement)) {
      throw IllegalArgumentException("${UNEVALUATED_ITEMS_ANNOTATED.name} must be a valid JSON schema")
    }

    // The schema compiles in the caller's context; only the keys passed below differ from the
    // plain variant.
    val schema = SchemaCompiler.compile(schemaElement, context)

    return UnevaluatedIndexedNode(
      context.scope,
      schema,
      PrefixItemsKeyword.prefixItemsKey,
      ItemsAnnotatedKeyword.itemsAnnotatedKey,
      unevaluatedItemsAnnotatedKey,
      AnnotatedItems.KEY
    )
  }

  public companion object {
    /**
     * This instance and UNEVALUATED_ITEMS share the keyword name unevaluatedItems, and their
     * metadata keys share that name as well.
     */
    public val UNEVALUATED_ITEMS_ANNOTATED: UnevaluatedItemsAnnotated = UnevaluatedItemsAnnotated("unevaluatedItems")

    /**
     * Uses OrBooleanAdapter rather than OrBooleanFunction, though both compute the same OR of two
     * Booleans.
     */
    public val unevaluatedItemsAnnotatedKey: MetadataKey<Boolean> = metadataKey(
      "unevaluatedItems",
      Boolean::class,
      OrBooleanAdapter.OR_ADAPTER
    )
  }
}
