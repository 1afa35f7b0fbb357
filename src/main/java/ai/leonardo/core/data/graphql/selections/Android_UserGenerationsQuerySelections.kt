package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.GenerationFragmentSelections
import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_UserGenerationsQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_UserGenerationsQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_UserGenerationsQuerySelections {
  private val __type_Generation = ObjectType.Builder(name = "Generation").build()

  private val __generations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "generations",
      possibleTypes = listOf("generations")
    ).selections(GenerationFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).alias("cursor").build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generations",
      type = __type_Generation.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.generations.limit").build()).value(CompiledVariable("limit")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.generations.where").build()).value(mapOf("userId" to mapOf("_eq" to CompiledVariable("userId")), "createdAt" to mapOf("_lt" to CompiledVariable("cursor")), "canvasRequest" to CompiledVariable("canvasRequest"), "teamId" to CompiledVariable("teamId"), "source" to CompiledVariable("source"), "_and" to CompiledVariable("andFilter"))).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.generations.order_by").build()).value(CompiledVariable("orderBy")).build()
    )).selections(__generations).build()
  )
}
