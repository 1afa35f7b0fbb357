package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_CheckUploadForGenerationsMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_CheckUploadForGenerationsMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_CheckUploadForGenerationsMutationSelections {
  private val __type_CheckUploadForGenerations = ObjectType.Builder(name = "CheckUploadForGenerations").build()

  private val __checkUploadForGenerations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canDelete",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkUploadForGenerations",
      type = __type_CheckUploadForGenerations
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.checkUploadForGenerations.arg1").build()).value(CompiledVariable("input")).build()
    )).selections(__checkUploadForGenerations).build()
  )
}
