/*
 * Sets up the private four-entry list and the public __root once, on first access to the object.
 * Entries built inside run blocks count only through their final expression, so only the trailing
 * i_2() is kept.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.UpdateUsernameOutputEntity
import fields.FieldBuilders
import app.interop.b_2
import com.apollographql.apollo.api.CompiledSelection as h_2
import com.apollographql.apollo.api.CompiledField as i_2

object Android_ChangeUsernameMutationSelections {
  private val __changeUsername: List<h_2>

  val __root: List<h_2>

  init {
    // Order is fixed: a plain string field, a string field named "type", then two run-block
    // results, each the trailing i_2() after its b_2.b call.
    __changeUsername = listOf(
      FieldBuilders.stringField(GraphQLString.Companion),
      FieldBuilders.stringFieldNamed(GraphQLString.Companion, "type"),
      run { b_2.b(GraphQLBoolean.type); i_2() },
      run { b_2.b(b_2.a(b_2.b(GraphQLString.type))); i_2() },
    )
    b_2.b(UpdateUsernameOutputEntity.type)
    Mutation_root.__changeUsername_updateUsernameInput
    // Map with the single key "username" paired with xn.b_2(6).
    mapOf(Pair("username", xn.b_2(6)))
    listOf(xn.b_2(5))
    __root = listOf(i_2())
  }
}
