package ai.leonardo.core.data.graphql.fragment.selections

import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of GeneratedImageCoreFragment, as Apollo compiles its document for a normalized cache: rebuilt from
 * the fragment GeneratedImageCoreFragment of the operation documents (the field types as its response models read them).
 */
object GeneratedImageCoreFragmentSelections {
  private val __type_User = ObjectType.Builder(name = "User").build()

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nsfw",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = __type_User
    ).selections(__user).build(),
    CompiledField.Builder(
      name = "motionMP4URL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "public",
      type = GraphQLBoolean.type
    ).build()
  )
}
