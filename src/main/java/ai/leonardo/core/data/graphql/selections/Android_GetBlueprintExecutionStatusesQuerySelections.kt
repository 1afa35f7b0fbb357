package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.BlueprintExecution
import ai.leonardo.core.data.graphql.type.BlueprintExecutionStatus
import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GetBlueprintExecutionStatusesQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetBlueprintExecutionStatusesQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetBlueprintExecutionStatusesQuerySelections {
  private val __type_BlueprintExecutions = ObjectType.Builder(name = "BlueprintExecutions").build()

  private val __type_BlueprintExecution1 = ObjectType.Builder(name = "BlueprintExecution1").build()

  private val __blueprintExecutions_blueprintExecutions_blueprintExecution: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "akUUID",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = BlueprintExecutionStatus.type.notNull()
    ).build()
  )

  private val __blueprintExecutions_blueprintExecutions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = __type_BlueprintExecution1.notNull()
    ).alias("blueprintExecution").selections(__blueprintExecutions_blueprintExecutions_blueprintExecution).build()
  )

  private val __blueprintExecutions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = BlueprintExecution.type.notNull().list().notNull()
    ).alias("blueprintExecutions").selections(__blueprintExecutions_blueprintExecutions).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blueprintExecutions",
      type = __type_BlueprintExecutions.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.blueprintExecutions.where").build()).value(CompiledVariable("where")).build()
    )).selections(__blueprintExecutions).build()
  )
}
