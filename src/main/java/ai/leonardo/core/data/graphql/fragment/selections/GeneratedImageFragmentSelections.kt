/*
 * Builds the constant CompiledSelection selection list __root for the generated-image fragment, plus a private
 * list that holds one Uuid-typed entry.
 */
package ai.leonardo.core.data.graphql.fragment.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.User_liked_generated_images
import ai.leonardo.core.data.graphql.type.Uuid
import app.blueprint.BlueprintHelpers
import app.interop.b_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

// Inside the run blocks a field's type and arguments are evaluated before the field is built; the values are not kept.
public object GeneratedImageFragmentSelections {
  private val __user_liked_generated_images: List<CompiledSelection> = listOf(
    run { b_2.b(Uuid.type); CompiledField() }
  )

  public val __root: List<CompiledSelection> = listOf(
    BlueprintHelpers.createEmptyStringType(GraphQLString),
    CompiledField(),
    CompiledField(),
    run {
      listOf("generated_images")
      CompiledFragment()
    },
    run {
      b_2.b(b_2.a(b_2.b(User_liked_generated_images.type)))
      // Whatever these argument expressions build, the element this run block adds to __root is
      // the CompiledField() on its last line.
      val limit = xn.b_2(5)
      mapOf("userId" to mapOf("_eq" to xn.b_2(6)))
      listOf(limit, xn.b_2(5))
      CompiledField()
    }
  )
}
