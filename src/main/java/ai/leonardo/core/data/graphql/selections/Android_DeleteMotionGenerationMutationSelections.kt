package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLFloat
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_DeleteMotionGenerationMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_DeleteMotionGenerationMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_DeleteMotionGenerationMutationSelections {
  private val __type_Delete_generated_image_variation_motion_by_pk = ObjectType.Builder(name = "Delete_generated_image_variation_motion_by_pk").build()

  private val __delete_generated_image_variation_motion_by_pk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "delete_generated_image_variation_motion_by_pk",
      type = __type_Delete_generated_image_variation_motion_by_pk
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.delete_generated_image_variation_motion_by_pk.id").build()).value(CompiledVariable("id")).build()
    )).selections(__delete_generated_image_variation_motion_by_pk).build()
  )
}
