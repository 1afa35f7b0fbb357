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
 * The selections of Android_DeleteBlueprintExecutionMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_DeleteBlueprintExecutionMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_DeleteBlueprintExecutionMutationSelections {
  private val __type_DeleteBlueprintExecution = ObjectType.Builder(name = "DeleteBlueprintExecution").build()

  private val __deleteBlueprintExecution: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteBlueprintExecution",
      type = __type_DeleteBlueprintExecution.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.deleteBlueprintExecution.akUUID").build()).value(CompiledVariable("akUUID")).build()
    )).selections(__deleteBlueprintExecution).build()
  )
}
