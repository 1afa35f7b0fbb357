package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.CreateGenerationResponse
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Mutation_root
import app.protocol.ObjectHelper
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import optional.Argument

object Android_RequestModelMatrixImageGenerationMutationSelections {
  /**
   * Response fields for the generate request, nested under __root. Unlike the root field, the int
   * field has no notNull(), so it may be null.
   */
  private val __generate: List<CompiledSelection> = listOf(
    ObjectHelper.stringField(GraphQLString),
    CompiledField(type = GraphQLInt.type),
  )

  // Root selection: the generate request mutation with its response fields.
  val __root: List<CompiledSelection> = listOf(
    CompiledField(
      type = CreateGenerationResponse.type.notNull(),
      arguments = listOf(Argument(Mutation_root.__generate_request)),
      selections = __generate,
    ),
  )
}
