/*
 * Builds the GraphQL selections for image motion variations once, on first access of the object. A
 * private ten-entry list mixes two Uuid fields, two int fields, four string fields (two named
 * "type"), a non-null Bigint1 field and a nullable int field. Then the non-null list type and the
 * where argument on Query_root are looked up, and __root is set to one Field.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.Bigint1
import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Uuid
import app.blueprint.BlueprintHelpers
import com.apollographql.apollo.api.CompiledField as Field
import compiled.FieldArgument
import app.interop.AppUtils
import com.apollographql.apollo.api.list
import interop.nonNull
import kotlin.collections.listOf as listOfElements
import kotlin.collections.listOf as singletonListOf

object Android_GetImageMotionVariationsQuerySelections {
  private val __generated_image_variation_motion: List<AppUtils>

  val __root: List<AppUtils>

  init {
    // Type and argument lookups are evaluated, but only the selection lists are kept.
    __generated_image_variation_motion = listOfElements(
      BlueprintHelpers.createUuidField(Uuid),
      run {
        // Bigint1 is wrapped in nonNull, while the later GraphQLInt lookup stays nullable.
        nonNull(Bigint1.type)
        Field()
      },
      BlueprintHelpers.createUuidField(Uuid),
      BlueprintHelpers.createIntField(GraphQLInt),
      BlueprintHelpers.createIntField(GraphQLInt),
      BlueprintHelpers.createStringField(GraphQLString),
      BlueprintHelpers.createNamedStringField(GraphQLString, "type"),
      BlueprintHelpers.createStringField(GraphQLString),
      run {
        // This int field is the only nullable int here; the two created through createIntField
        // come before it.
        GraphQLInt.type
        Field()
      },
      BlueprintHelpers.createNamedStringField(GraphQLString, "type")
    )

    nonNull(list(nonNull(Generated_image_variation_motion.type)))
    Query_root.__generated_image_variation_motion_where
    // The argument list holds just the where lookup; no limit, offset or order_by is paired at
    // this level.
    singletonListOf(FieldArgument(5))
    __root = singletonListOf(Field())
  }
}
