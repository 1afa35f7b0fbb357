package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.CreateGenerationResponse
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Mutation_root
import app.protocol.ObjectHelper
import optional.Argument
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.notNull

object Android_RequestModelMatrixImageGenerationMutationSelections {
  /**
   * Response fields for the generate request, nested under __root. Unlike the root field, the int
   * field has no notNull(), so it may be null.
   */
  private val __generate: List<Selection> = listOf(
    ObjectHelper.stringField(GraphQLString),
    Field(type = GraphQLInt.type),
  )

  // Root selection: the generate request mutation with its response fields.
  val __root: List<Selection> = listOf(
    Field(
      type = CreateGenerationResponse.type.notNull(),
      arguments = listOf(Argument(Mutation_root.__generate_request)),
      selections = __generate,
    ),
  )
}
