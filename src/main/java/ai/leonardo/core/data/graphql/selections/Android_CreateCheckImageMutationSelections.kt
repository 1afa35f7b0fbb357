/*
 * Fills the private two-entry __checkImage list and then the single-entry __root once, on first
 * access to the object; statement order in init sets assignment order.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.CheckImageOutput
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.ImageModerationStatus
import ai.leonardo.core.data.graphql.type.Mutation_root
import fields.FieldBuilders
import app.interop.b_2
import com.apollographql.apollo.api.CompiledSelection as h_2
import com.apollographql.apollo.api.CompiledField as i_2

object Android_CreateCheckImageMutationSelections {
  private val __checkImage: List<h_2>

  val __root: List<h_2>

  init {
    // Two entries: a string field from the GraphQLString companion, then the run block's value,
    // which is only its trailing i_2().
    __checkImage = listOf(
      FieldBuilders.stringField(GraphQLString.Companion),
      run { b_2.b(ImageModerationStatus.type); i_2() },
    )
    CheckImageOutput.type
    Mutation_root.__checkImage_arg1
    // Map with the single key "initImageId" paired with xn.b_2(6).
    mapOf(Pair("initImageId", xn.b_2(6)))
    listOf(xn.b_2(5))
    __root = listOf(i_2())
  }
}
