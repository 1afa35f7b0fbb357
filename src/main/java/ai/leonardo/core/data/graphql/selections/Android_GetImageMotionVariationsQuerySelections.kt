package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion
import ai.leonardo.core.data.graphql.type.GraphQLFloat
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GetImageMotionVariationsQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetImageMotionVariationsQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetImageMotionVariationsQuerySelections {
  private val __generated_image_variation_motion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "akUUID",
      type = GraphQLString.type.notNull()
    ).alias("imageUUID").build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLFloat.type.notNull()
    ).alias("imageId").build(),
    CompiledField.Builder(
      name = "generatedImageId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mediaHeight",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mediaWidth",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "motionTransformType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "resolution",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tokenCost",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generated_image_variation_motion",
      type = Generated_image_variation_motion.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.generated_image_variation_motion.where").build()).value(CompiledVariable("where")).build()
    )).selections(__generated_image_variation_motion).build()
  )
}
