package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_DeleteInitImageMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_DeleteInitImageMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_DeleteInitImageMutationSelections {
  private val __type_Delete_init_images_by_pk = ObjectType.Builder(name = "Delete_init_images_by_pk").build()

  private val __delete_init_images_by_pk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "delete_init_images_by_pk",
      type = __type_Delete_init_images_by_pk
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.delete_init_images_by_pk.id").build()).value(CompiledVariable("id")).build()
    )).selections(__delete_init_images_by_pk).build()
  )
}
