package ai.leonardo.core.data.graphql.selections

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
 * The selections of Android_GenerationsStatusQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GenerationsStatusQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GenerationsStatusQuerySelections {
  private val __type_Generation = ObjectType.Builder(name = "Generation").build()

  private val __generations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generations",
      type = __type_Generation.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.generations.where").build()).value(CompiledVariable("where")).build()
    )).selections(__generations).build()
  )
}
