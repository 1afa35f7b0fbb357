/*
 * Fills the private single-entry list and the public single-entry __root in init, once, the first
 * time the object is used; the private list is assigned first.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.DeleteBlueprintExecutionPayload
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.Mutation_root
import app.interop.b_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

object Android_DeleteBlueprintExecutionMutationSelections {
  private val __deleteBlueprintExecution: List<CompiledSelection>

  val __root: List<CompiledSelection>

  init {
    b_2.b(GraphQLBoolean.type)
    // Single entry: the CompiledField() value built after b_2.b on GraphQLBoolean.
    __deleteBlueprintExecution = listOf(CompiledField())
    b_2.b(DeleteBlueprintExecutionPayload.type)
    Mutation_root.__deleteBlueprintExecution_akUUID
    listOf(xn.b_2(5))
    __root = listOf(CompiledField())
  }
}
