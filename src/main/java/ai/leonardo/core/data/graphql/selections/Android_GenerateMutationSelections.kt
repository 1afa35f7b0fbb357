package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GenerateMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GenerateMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GenerateMutationSelections {
  private val __type_Generate = ObjectType.Builder(name = "Generate").build()

  private val __generate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generationId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "apiCreditCost",
      type = GraphQLInt.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generate",
      type = __type_Generate.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.generate.request").build()).value(CompiledVariable("request")).build()
    )).selections(__generate).build()
  )
}
