package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.BlueprintThumbnailFragmentSelections
import ai.leonardo.core.data.graphql.fragment.selections.GenerationFragmentSelections
import ai.leonardo.core.data.graphql.type.Blueprint
import ai.leonardo.core.data.graphql.type.BlueprintExecution
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationStatus
import ai.leonardo.core.data.graphql.type.BlueprintExecutionStatus
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.PageInfo
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GetBlueprintExecutionsQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetBlueprintExecutionsQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetBlueprintExecutionsQuerySelections {
  private val __type_BlueprintExecutions = ObjectType.Builder(name = "BlueprintExecutions").build()

  private val __type_BlueprintExecution1 = ObjectType.Builder(name = "BlueprintExecution1").build()

  private val __type_BlueprintVersion = ObjectType.Builder(name = "BlueprintVersion").build()

  private val __type_Thumbnail = ObjectType.Builder(name = "Thumbnail").build()

  private val __type_Any = CustomScalarType("Any", "kotlin.Any")

  private val __type_BlueprintExecutionGenerations = ObjectType.Builder(name = "BlueprintExecutionGenerations").build()

  private val __type_BlueprintGeneration = ObjectType.Builder(name = "BlueprintGeneration").build()

  private val __type_GenerationGroup = ObjectType.Builder(name = "GenerationGroup").build()

  private val __type_Generation = ObjectType.Builder(name = "Generation").build()

  private val __type_FailedReason = ObjectType.Builder(name = "FailedReason").build()

  private val __blueprintExecutions_blueprintExecutions_blueprintExecution_blueprintVersion_blueprint_thumbnails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BlueprintThumbnail",
      possibleTypes = listOf("BlueprintThumbnail")
    ).selections(BlueprintThumbnailFragmentSelections.__root).build()
  )

  private val __blueprintExecutions_blueprintExecutions_blueprintExecution_blueprintVersion_blueprint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "akUUID",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thumbnails",
      type = __type_Thumbnail.notNull().list()
    ).selections(__blueprintExecutions_blueprintExecutions_blueprintExecution_blueprintVersion_blueprint_thumbnails).build()
  )

  private val __blueprintExecutions_blueprintExecutions_blueprintExecution_blueprintVersion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blueprint",
      type = Blueprint.type.notNull()
    ).selections(__blueprintExecutions_blueprintExecutions_blueprintExecution_blueprintVersion_blueprint).build(),
    CompiledField.Builder(
      name = "uiMetadata",
      type = __type_Any.notNull()
    ).build()
  )

  private val __blueprintExecutions_blueprintExecutions_blueprintExecution_blueprintExecutionGenerations_blueprintGenerations_generationGroup_generation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "generations",
      possibleTypes = listOf("generations")
    ).selections(GenerationFragmentSelections.__root).build()
  )

  private val __blueprintExecutions_blueprintExecutions_blueprintExecution_blueprintExecutionGenerations_blueprintGenerations_generationGroup_failedReason: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __blueprintExecutions_blueprintExecutions_blueprintExecution_blueprintExecutionGenerations_blueprintGenerations_generationGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generation",
      type = __type_Generation
    ).selections(__blueprintExecutions_blueprintExecutions_blueprintExecution_blueprintExecutionGenerations_blueprintGenerations_generationGroup_generation).build(),
    CompiledField.Builder(
      name = "status",
      type = BlueprintExecutionGenerationStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "failedReason",
      type = __type_FailedReason
    ).selections(__blueprintExecutions_blueprintExecutions_blueprintExecution_blueprintExecutionGenerations_blueprintGenerations_generationGroup_failedReason).build()
  )

  private val __blueprintExecutions_blueprintExecutions_blueprintExecution_blueprintExecutionGenerations_blueprintGenerations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = __type_GenerationGroup.notNull()
    ).alias("generationGroup").selections(__blueprintExecutions_blueprintExecutions_blueprintExecution_blueprintExecutionGenerations_blueprintGenerations_generationGroup).build()
  )

  private val __blueprintExecutions_blueprintExecutions_blueprintExecution_blueprintExecutionGenerations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = __type_BlueprintGeneration.notNull().list().notNull()
    ).alias("blueprintGenerations").selections(__blueprintExecutions_blueprintExecutions_blueprintExecution_blueprintExecutionGenerations_blueprintGenerations).build()
  )

  private val __blueprintExecutions_blueprintExecutions_blueprintExecution: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "akUUID",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = BlueprintExecutionStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "blueprintVersion",
      type = __type_BlueprintVersion
    ).selections(__blueprintExecutions_blueprintExecutions_blueprintExecution_blueprintVersion).build(),
    CompiledField.Builder(
      name = "blueprintExecutionGenerations",
      type = __type_BlueprintExecutionGenerations.notNull()
    ).selections(__blueprintExecutions_blueprintExecutions_blueprintExecution_blueprintExecutionGenerations).build()
  )

  private val __blueprintExecutions_blueprintExecutions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = __type_BlueprintExecution1.notNull()
    ).alias("blueprintExecution").selections(__blueprintExecutions_blueprintExecutions_blueprintExecution).build(),
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __blueprintExecutions_pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build()
  )

  private val __blueprintExecutions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = BlueprintExecution.type.notNull().list().notNull()
    ).alias("blueprintExecutions").selections(__blueprintExecutions_blueprintExecutions).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__blueprintExecutions_pageInfo).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blueprintExecutions",
      type = __type_BlueprintExecutions.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.blueprintExecutions.after").build()).value(CompiledVariable("cursor")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.blueprintExecutions.before").build()).value(CompiledVariable("before")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.blueprintExecutions.first").build()).value(CompiledVariable("pageSize")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.blueprintExecutions.last").build()).value(CompiledVariable("last")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.blueprintExecutions.orderBy").build()).value(CompiledVariable("orderBy")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.blueprintExecutions.where").build()).value(CompiledVariable("where")).build()
    )).selections(__blueprintExecutions).build()
  )
}
