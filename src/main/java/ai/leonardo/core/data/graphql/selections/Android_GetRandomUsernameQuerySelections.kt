package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GetRandomUsernameQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetRandomUsernameQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetRandomUsernameQuerySelections {
  private val __type_GetRandomUsername = ObjectType.Builder(name = "GetRandomUsername").build()

  private val __getRandomUsername: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "usernames",
      type = GraphQLString.type.notNull().list()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getRandomUsername",
      type = __type_GetRandomUsername.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.getRandomUsername.getRandomUsernameInput").build()).value(CompiledVariable("getRandomUsernameInput")).build()
    )).selections(__getRandomUsername).build()
  )
}
