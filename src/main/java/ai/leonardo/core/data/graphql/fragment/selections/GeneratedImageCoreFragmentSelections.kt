/*
 * Builds constant h_2 selection lists for the core generated-image fragment: a private user list
 * with a Uuid entry and a checked string entry named "type", and a public __root list. The order
 * of the entries in each list is fixed by the listOf order.
 */
package ai.leonardo.core.data.graphql.fragment.selections

import app.blueprint.BlueprintHelpers
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Timestamp
import ai.leonardo.core.data.graphql.type.Uuid
import app.interop.b_2
import com.apollographql.apollo.api.CompiledSelection as h_2
import com.apollographql.apollo.api.CompiledField as i_2

// Inside the run blocks a field's type is evaluated before the field is built; the value is not kept.
public object GeneratedImageCoreFragmentSelections {
  private val __user: List<h_2> = listOf(
    BlueprintHelpers.createUuidType(Uuid),
    BlueprintHelpers.createCheckedStringType(GraphQLString, "type")
  )

  /**
   * The Uuid entry and the checked "type" entry here repeat the pattern of __user.
   */
  public val __root: List<h_2> = listOf(
    BlueprintHelpers.createUuidType(Uuid),
    BlueprintHelpers.createEmptyStringType(GraphQLString),
    run { b_2.b(Timestamp.type); i_2() },
    run { b_2.b(GraphQLBoolean.type); i_2() },
    i_2(),
    BlueprintHelpers.createCheckedStringType(GraphQLString, "type"),
    i_2()
  )
}
