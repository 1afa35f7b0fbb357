/*
 * Builds the constant h_2 selection list __root for the generated-image fragment, plus a private
 * list that holds one Uuid-typed entry.
 */
package ai.leonardo.core.data.graphql.fragment.selections

import app.blueprint.BlueprintHelpers
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.User_liked_generated_images
import ai.leonardo.core.data.graphql.type.Uuid
import app.interop.b_2
import com.apollographql.apollo.api.CompiledSelection as h_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2

// Inside the run blocks a field's type and arguments are evaluated before the field is built; the values are not kept.
public object GeneratedImageFragmentSelections {
  private val __user_liked_generated_images: List<h_2> = listOf(
    run { b_2.b(Uuid.type); i_2() }
  )

  public val __root: List<h_2> = listOf(
    BlueprintHelpers.createEmptyStringType(GraphQLString),
    i_2(),
    i_2(),
    run {
      listOf("generated_images")
      j_2()
    },
    run {
      b_2.b(b_2.a(b_2.b(User_liked_generated_images.type)))
      // Whatever these argument expressions build, the element this run block adds to __root is
      // the i_2() on its last line.
      val limit = xn.b_2(5)
      mapOf("userId" to mapOf("_eq" to xn.b_2(6)))
      listOf(limit, xn.b_2(5))
      i_2()
    }
  )
}
