package ai.leonardo.core.data.graphql.fragment.selections

import ai.leonardo.core.data.graphql.type.Category
import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of BlueprintGenerationFragment, as Apollo compiles its document for a normalized cache: rebuilt from
 * the fragment BlueprintGenerationFragment of the operation documents (the field types as its response models read them).
 */
object BlueprintGenerationFragmentSelections {
  private val __type_AccessTier = ObjectType.Builder(name = "AccessTier").build()

  private val __type_Thumbnail = ObjectType.Builder(name = "Thumbnail").build()

  private val __type_User = ObjectType.Builder(name = "User").build()

  private val __accessTier: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __thumbnails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BlueprintThumbnail",
      possibleTypes = listOf("BlueprintThumbnail")
    ).selections(BlueprintThumbnailFragmentSelections.__root).build()
  )

  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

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
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "akUUID",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accessTier",
      type = __type_AccessTier
    ).selections(__accessTier).build(),
    CompiledField.Builder(
      name = "thumbnails",
      type = __type_Thumbnail.notNull().list()
    ).selections(__thumbnails).build(),
    CompiledField.Builder(
      name = "categories",
      type = Category.type.notNull().list()
    ).selections(__categories).build(),
    CompiledField.Builder(
      name = "user",
      type = __type_User
    ).selections(__user).build()
  )
}
