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
 * The selections of Android_AcceptTosMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_AcceptTosMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_AcceptTosMutationSelections {
  private val __type_AcceptTOS = ObjectType.Builder(name = "AcceptTOS").build()

  private val __acceptTOS: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptedAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tosHash",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptTOS",
      type = __type_AcceptTOS
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.acceptTOS.hash").build()).value(CompiledVariable("hash")).build()
    )).selections(__acceptTOS).build()
  )
}
