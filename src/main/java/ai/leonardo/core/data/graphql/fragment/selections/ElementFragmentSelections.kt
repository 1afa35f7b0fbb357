package ai.leonardo.core.data.graphql.fragment.selections

import ai.leonardo.core.data.graphql.type.GraphQLFloat
import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * The selections of ElementFragment, as Apollo compiles its document for a normalized cache: rebuilt from
 * the fragment ElementFragment of the operation documents (the field types as its response models read them).
 */
object ElementFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "akUUID",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "urlImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "baseModel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "weightDefault",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "weightMin",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "weightMax",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "videoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )
}
