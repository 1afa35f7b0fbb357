package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Init_image_moderation
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GetInitImageModerationQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetInitImageModerationQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetInitImageModerationQuerySelections {
  private val __init_image_moderation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "akUUID",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "initImageId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "checkStatus",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "init_image_moderation",
      type = Init_image_moderation.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.init_image_moderation.where").build()).value(mapOf("akUUID" to mapOf("_eq" to CompiledVariable("akUUID")))).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.init_image_moderation.limit").build()).value(1).build()
    )).selections(__init_image_moderation).build()
  )
}
