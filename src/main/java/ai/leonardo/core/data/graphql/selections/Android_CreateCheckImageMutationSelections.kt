package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.ImageModerationStatus
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_CreateCheckImageMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_CreateCheckImageMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_CreateCheckImageMutationSelections {
  private val __type_CheckImage = ObjectType.Builder(name = "CheckImage").build()

  private val __checkImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initImageId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "checkStatus",
      type = ImageModerationStatus.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkImage",
      type = __type_CheckImage
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.checkImage.arg1").build()).value(mapOf("initImageId" to CompiledVariable("initImageId"))).build()
    )).selections(__checkImage).build()
  )
}
