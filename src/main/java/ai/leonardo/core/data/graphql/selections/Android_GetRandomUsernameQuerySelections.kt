/*
 * Builds the GraphQL selections for a random-username query once, on first access of the object.
 * The nested selection is a single field typed as a nullable list of non-null strings. The root
 * field is a non-null output entity that takes one input argument.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GetRandomUsernameOutputEntity
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.CompiledField as Field
import compiled.FieldArgument
import app.interop.AppUtils
import com.apollographql.apollo.api.list
import interop.nonNull
import kotlin.collections.listOf as singletonListOf

object Android_GetRandomUsernameQuerySelections {
  private val __getRandomUsername: List<AppUtils>

  val __root: List<AppUtils>

  init {
    // Type and argument lookups are evaluated, but only the selection lists are kept.
    list(nonNull(GraphQLString.type))
    __getRandomUsername = singletonListOf(Field())

    nonNull(GetRandomUsernameOutputEntity.type)
    // The query's single argument is the getRandomUsername input lookup, paired with
    // FieldArgument(5).
    Query_root.__getRandomUsername_getRandomUsernameInput
    singletonListOf(FieldArgument(5))
    __root = singletonListOf(Field())
  }
}
