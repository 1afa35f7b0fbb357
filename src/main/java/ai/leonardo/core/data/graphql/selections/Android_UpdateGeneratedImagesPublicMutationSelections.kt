package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLInt
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_UpdateGeneratedImagesPublicMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_UpdateGeneratedImagesPublicMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_UpdateGeneratedImagesPublicMutationSelections {
  private val __type_UpdateGeneratedImagesPublic = ObjectType.Builder(name = "UpdateGeneratedImagesPublic").build()

  private val __updateGeneratedImagesPublic: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "affectedRows",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateGeneratedImagesPublic",
      type = __type_UpdateGeneratedImagesPublic
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.updateGeneratedImagesPublic.arg1").build()).value(mapOf("generatedImageIds" to CompiledVariable("generatedImageIds"), "public" to CompiledVariable("public"))).build()
    )).selections(__updateGeneratedImagesPublic).build()
  )
}
