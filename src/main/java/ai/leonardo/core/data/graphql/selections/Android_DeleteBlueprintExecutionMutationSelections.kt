/*
 * Fills the private single-entry list and the public single-entry __root in init, once, the first
 * time the object is used; the private list is assigned first.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.DeleteBlueprintExecutionPayload
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.Mutation_root
import app.interop.b_2
import com.apollographql.apollo.api.CompiledSelection as h_2
import com.apollographql.apollo.api.CompiledField as i_2

object Android_DeleteBlueprintExecutionMutationSelections {
  private val __deleteBlueprintExecution: List<h_2>

  val __root: List<h_2>

  init {
    b_2.b(GraphQLBoolean.type)
    // Single entry: the i_2() value built after b_2.b on GraphQLBoolean.
    __deleteBlueprintExecution = listOf(i_2())
    b_2.b(DeleteBlueprintExecutionPayload.type)
    Mutation_root.__deleteBlueprintExecution_akUUID
    listOf(xn.b_2(5))
    __root = listOf(i_2())
  }
}
