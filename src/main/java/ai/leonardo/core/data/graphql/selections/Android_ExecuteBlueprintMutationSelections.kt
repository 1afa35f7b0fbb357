/*
 * Compiles the selection tree of the blueprint-execution mutation. A required executeBlueprint
 * field is given blueprintVersionId and input, and only akUUID is read from it. The private list
 * is declared ahead of __root, which nests it, because object properties initialize in order.
 */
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
 * The selections of Android_ExecuteBlueprintMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_ExecuteBlueprintMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_ExecuteBlueprintMutationSelections {
  private val __type_ExecuteBlueprint = ObjectType.Builder(name = "ExecuteBlueprint").build()

  private val __executeBlueprint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "akUUID",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both the root field and akUUID are notNull(), so a valid response carries exactly one akUUID
   * string. The input argument passes as a single variable, whatever its shape.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "executeBlueprint",
      type = __type_ExecuteBlueprint.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.executeBlueprint.blueprintVersionId").build()).value(CompiledVariable("blueprintVersionId")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.executeBlueprint.input").build()).value(CompiledVariable("input")).build()
    )).selections(__executeBlueprint).build()
  )
}
