/*
 * Builds constant lists of CompiledSelection selection entries for a blueprint generation fragment when the
 * object is first accessed. The entries mix results of BlueprintHelpers factories with directly
 * constructed CompiledField and CompiledFragment values. __root is the only public list, and the private lists for access
 * tier, thumbnails, categories and user are declared before it, so they are initialized first.
 */
package ai.leonardo.core.data.graphql.fragment.selections

import ai.leonardo.core.data.graphql.type.BlueprintThumbnail
import ai.leonardo.core.data.graphql.type.Category
import ai.leonardo.core.data.graphql.type.GraphQLID
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Uuid
import app.blueprint.BlueprintHelpers
import app.interop.b_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

// Inside the run blocks a field's type is evaluated before the field is built; the value is not kept.
public object BlueprintGenerationFragmentSelections {
  private val __accessTier: List<CompiledSelection> = listOf(
    run { b_2.b(GraphQLString.type); CompiledField() }
  )

  private val __thumbnails: List<CompiledSelection> = listOf(
    BlueprintHelpers.createStringTypeWithValue(GraphQLString, "BlueprintThumbnail"),
    CompiledFragment()
  )

  private val __categories: List<CompiledSelection> = listOf(
    run { b_2.b(GraphQLString.type); CompiledField() }
  )

  private val __user: List<CompiledSelection> = listOf(
    BlueprintHelpers.createUuidType(Uuid),
    BlueprintHelpers.createCheckedStringType(GraphQLString, "type")
  )

  /**
   * Seven entries; the two list-typed ones wrap their type with b_2.b and then b_2.a.
   */
  public val __root: List<CompiledSelection> = listOf(
    BlueprintHelpers.createEmptyStringType(GraphQLString),
    run { b_2.b(GraphQLID.type); CompiledField() },
    BlueprintHelpers.createEmptyStringType(GraphQLString),
    CompiledField(),
    run { b_2.a(b_2.b(BlueprintThumbnail.type)); CompiledField() },
    run { b_2.a(b_2.b(Category.type)); CompiledField() },
    CompiledField()
  )
}
