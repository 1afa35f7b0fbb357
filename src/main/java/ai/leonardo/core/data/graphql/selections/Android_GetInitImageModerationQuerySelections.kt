/*
 * Builds the GraphQL selections for init image moderation rows once, on first access of the
 * object. The private list holds a Uuid field, a nullable Uuid field and a non-null
 * moderation-result field. Then the non-null list type, a limit argument and a where argument are
 * looked up, and __root is set to one Field.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.Init_image_moderation
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.S3_UPLOAD_MODERATION_RESULT
import ai.leonardo.core.data.graphql.type.Uuid
import app.blueprint.BlueprintHelpers
import com.apollographql.apollo.api.CompiledField as Field
import compiled.FieldArgument
import app.interop.AppUtils
import com.apollographql.apollo.api.list
import interop.nonNull
import kotlin.collections.listOf as listOfElements
import kotlin.collections.listOf as singletonListOf
import kotlin.collections.mapOf as singletonMapOf
import tuple.Pair2

object Android_GetInitImageModerationQuerySelections {
  private val __init_image_moderation: List<AppUtils>

  val __root: List<AppUtils>

  init {
    // Type and argument lookups are evaluated, but only the selection lists are kept.
    __init_image_moderation = listOfElements(
      BlueprintHelpers.createUuidField(Uuid),
      run {
        // This second Uuid lookup is nullable; the moderation result below is non-null.
        Uuid.type
        Field()
      },
      run {
        nonNull(S3_UPLOAD_MODERATION_RESULT.type)
        Field()
      }
    )

    nonNull(list(nonNull(Init_image_moderation.type)))
    listOfElements(
      run {
        Query_root.__init_image_moderation_limit
        FieldArgument(5)
      },
      run {
        Query_root.__init_image_moderation_where
        // FieldArgument(6) is the value placed under _eq, giving {"akUUID": {"_eq":
        // FieldArgument(6)}}, while the where argument itself is FieldArgument(5).
        val eqValue = FieldArgument(6)
        val uuidFilter = singletonMapOf(Pair2("_eq", eqValue))
        singletonMapOf(Pair2("akUUID", uuidFilter))
        FieldArgument(5)
      }
    )
    __root = singletonListOf(Field())
  }
}
