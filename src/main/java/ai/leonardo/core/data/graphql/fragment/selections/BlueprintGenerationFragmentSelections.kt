/*
 * Builds constant lists of h_2 selection entries for a blueprint generation fragment when the
 * object is first accessed. The entries mix results of BlueprintHelpers factories with directly
 * constructed i_2 and j_2 values. __root is the only public list, and the private lists for access
 * tier, thumbnails, categories and user are declared before it, so they are initialized first.
 */
package ai.leonardo.core.data.graphql.fragment.selections

import app.blueprint.BlueprintHelpers
import ai.leonardo.core.data.graphql.type.BlueprintThumbnail
import ai.leonardo.core.data.graphql.type.Category
import ai.leonardo.core.data.graphql.type.GraphQLID
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Uuid
import app.interop.b_2
import com.apollographql.apollo.api.CompiledSelection as h_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2

// Inside the run blocks a field's type is evaluated before the field is built; the value is not kept.
public object BlueprintGenerationFragmentSelections {
  private val __accessTier: List<h_2> = listOf(
    run { b_2.b(GraphQLString.type); i_2() }
  )

  private val __thumbnails: List<h_2> = listOf(
    BlueprintHelpers.createStringTypeWithValue(GraphQLString, "BlueprintThumbnail"),
    j_2()
  )

  private val __categories: List<h_2> = listOf(
    run { b_2.b(GraphQLString.type); i_2() }
  )

  private val __user: List<h_2> = listOf(
    BlueprintHelpers.createUuidType(Uuid),
    BlueprintHelpers.createCheckedStringType(GraphQLString, "type")
  )

  /**
   * Seven entries; the two list-typed ones wrap their type with b_2.b and then b_2.a.
   */
  public val __root: List<h_2> = listOf(
    BlueprintHelpers.createEmptyStringType(GraphQLString),
    run { b_2.b(GraphQLID.type); i_2() },
    BlueprintHelpers.createEmptyStringType(GraphQLString),
    i_2(),
    run { b_2.a(b_2.b(BlueprintThumbnail.type)); i_2() },
    run { b_2.a(b_2.b(Category.type)); i_2() },
    i_2()
  )
}
