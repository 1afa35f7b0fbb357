package ai.leonardo.core.data.graphql.fragment.selections

import a.a_2
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Uuid
import android.support.v4.media.session.b_2
import com.apollographql.apollo.api.CompiledField as h_2

/**
 * The Uuid entry comes first, then the String entry. Android_CurrentUserDetailsQuerySelections
 * reads this list for its users fragment.
 */
object UserFragmentSelections {
  // Each entry resolves its GraphQL type before the field itself is built.
  val __root: List<b_2> = listOf(
    a_2.b(Uuid.type).let { h_2() },
    GraphQLString.type.let { h_2() }
  )
}
