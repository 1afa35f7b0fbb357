package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.BlueprintGenerationFragmentSelections
import ai.leonardo.core.data.graphql.type.Blueprint
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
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
 * The selections of Android_GetBlueprintByIdQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetBlueprintByIdQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetBlueprintByIdQuerySelections {
  private val __type_Versions = ObjectType.Builder(name = "Versions").build()

  private val __type_Edge = ObjectType.Builder(name = "Edge").build()

  private val __type_Node = ObjectType.Builder(name = "Node").build()

  private val __type_Any = CustomScalarType("Any", "kotlin.Any")

  private val __blueprint_versions_edges_node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "akUUID",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cost",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "uiMetadata",
      type = __type_Any.notNull()
    ).build()
  )

  private val __blueprint_versions_edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = __type_Node.notNull()
    ).selections(__blueprint_versions_edges_node).build()
  )

  private val __blueprint_versions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = __type_Edge.list().notNull()
    ).selections(__blueprint_versions_edges).build()
  )

  private val __blueprint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Blueprint",
      possibleTypes = listOf("Blueprint")
    ).selections(BlueprintGenerationFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "versions",
      type = __type_Versions.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("blueprint.versions.first").build()).value(1).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("blueprint.versions.where").build()).value(CompiledVariable("blueprintVersionFilterInput")).build()
    )).selections(__blueprint_versions).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blueprint",
      type = Blueprint.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.blueprint.akUUID").build()).value(CompiledVariable("akUUID")).build()
    )).selections(__blueprint).build()
  )
}
