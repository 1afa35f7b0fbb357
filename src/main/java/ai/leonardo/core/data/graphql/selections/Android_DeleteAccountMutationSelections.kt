/*
 * Assigns the private one-entry list and then __root exactly once, on first access to the object,
 * following the statement order in init.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.DeleteUserByUserIdOutputEntity
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.Mutation_root
import app.interop.b_2
import com.apollographql.apollo.api.CompiledSelection as h_2
import com.apollographql.apollo.api.CompiledField as i_2

object Android_DeleteAccountMutationSelections {
  private val __deleteUser: List<h_2>

  val __root: List<h_2>

  init {
    b_2.b(GraphQLBoolean.type)
    // Single entry: the i_2() built after the GraphQLBoolean b_2.b call.
    __deleteUser = listOf(i_2())
    b_2.b(DeleteUserByUserIdOutputEntity.type)
    Mutation_root.__deleteUser_deleteUserInput
    listOf(xn.b_2(5))
    __root = listOf(i_2())
  }
}
