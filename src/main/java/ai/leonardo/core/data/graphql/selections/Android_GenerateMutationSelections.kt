/*
 * Describes the result shape of a mutation that starts a generation. It has a single generate
 * field that takes a request variable and returns a CreateGenerationResponse holding an id and a
 * status. The response selections are declared first so that they are already initialized when
 * __root nests them.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.CreateGenerationResponse
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object Android_GenerateMutationSelections {
  /**
   * generationId is non-null, so every successful response carries an id. status is a nullable Int
   * and may be absent.
   */
  private val __generate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generationId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The whole request object is passed through the single request variable, and the response
   * object itself is non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generate",
      type = CreateGenerationResponse.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Mutation_root.__generate_request).value(CompiledVariable("request")).build()
      )
    ).selections(__generate)
      .build()
  )
}
