/*
 * Assigns the private one-entry list and then __root exactly once, on first access to the object,
 * following the statement order in init.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.DeleteUserByUserIdOutputEntity
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.Mutation_root
import app.interop.b_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

object Android_DeleteAccountMutationSelections {
  private val __deleteUser: List<CompiledSelection>

  val __root: List<CompiledSelection>

  init {
    b_2.b(GraphQLBoolean.type)
    // Single entry: the CompiledField() built after the GraphQLBoolean b_2.b call.
    __deleteUser = listOf(CompiledField())
    b_2.b(DeleteUserByUserIdOutputEntity.type)
    Mutation_root.__deleteUser_deleteUserInput
    listOf(xn.b_2(5))
    __root = listOf(CompiledField())
  }
}
