package ai.leonardo.core.data.graphql.selections

import A1.a_2
import G4.c_2
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.InitImageUploadOutput
import y8.b_2
import com.apollographql.apollo.api.CompiledField as h_2

object Android_CreateUploadInitImageMutationSelections {
  /**
   * All four entries are the same GraphQLString call, so a reorder here cannot change any entry's
   * type.
   */
  private val __uploadInitImage: List<android.support.v4.media.session.b_2> = listOf(
    a_2.u(GraphQLString.Companion, "type"),
    a_2.u(GraphQLString.Companion, "type"),
    a_2.u(GraphQLString.Companion, "type"),
    a_2.u(GraphQLString.Companion, "type")
  )

  // The output type is resolved before the field itself is built.
  val __root: List<android.support.v4.media.session.b_2> = InitImageUploadOutput.type.let {
    // This is the same argument list as the other mutation roots, built before the single h_2()
    // entry.
    listOf(c_2(b_2(5)))
    listOf(h_2())
  }
}
