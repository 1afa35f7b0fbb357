/*
 * Builds constant h_2 selection lists for the unauthenticated form of the generated-image
 * fragment. There are private lists for generation, user, upscale details and image variations,
 * and a public __root of fourteen entries. Entries come from BlueprintHelpers factories, from
 * plain i_2 and j_2 constructions, and from run blocks that evaluate a type first. Kotlin
 * initializes these properties in declaration order on the first access of the object.
 */
package ai.leonardo.core.data.graphql.fragment.selections

import app.blueprint.BlueprintHelpers
import ai.leonardo.core.data.graphql.type.Float8
import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Job_status
import ai.leonardo.core.data.graphql.type.Timestamp
import ai.leonardo.core.data.graphql.type.Upscale_details
import ai.leonardo.core.data.graphql.type.Uuid
import app.interop.b_2
import com.apollographql.apollo.api.CompiledSelection as h_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2

// Inside the run blocks a field's type and arguments are evaluated before the field is built; the values are not kept.
public object GeneratedImageFragment_UnauthenticatedSelections {
  private val __generation: List<h_2> = listOf(
    BlueprintHelpers.createStringTypeWithValue(GraphQLString, "generations"),
    j_2()
  )

  private val __user: List<h_2> = listOf(
    BlueprintHelpers.createUuidType(Uuid),
    BlueprintHelpers.createCheckedStringType(GraphQLString, "type")
  )

  /**
   * Eight entries: six i_2, then a checked string entry named "type", then one more i_2.
   */
  private val __upscale_details: List<h_2> = listOf(
    i_2(),
    i_2(),
    i_2(),
    i_2(),
    i_2(),
    i_2(),
    BlueprintHelpers.createCheckedStringType(GraphQLString, "type"),
    i_2()
  )

  /**
   * The last entry's type is wrapped as b_2.b, b_2.a, b_2.b, the same nesting used for the
   * variation entry in __root.
   */
  private val __generated_image_variation_generics: List<h_2> = listOf(
    BlueprintHelpers.createUuidType(Uuid),
    BlueprintHelpers.createCheckedStringType(GraphQLString, "type"),
    run { b_2.b(Job_status.type); i_2() },
    i_2(),
    i_2(),
    i_2(),
    run { b_2.b(b_2.a(b_2.b(Upscale_details.type))); i_2() }
  )

  public val __root: List<h_2> = listOf(
    BlueprintHelpers.createEmptyStringType(GraphQLString),
    i_2(),
    i_2(),
    run {
      b_2.b(b_2.a(b_2.b(Generated_image_variation_generic.type)))
      // The ordering map and the argument list are evaluated and dropped; the entry that gets
      // added is the i_2() below.
      listOf(mapOf("createdAt" to "desc"))
      listOf(xn.b_2(5))
      i_2()
    },
    BlueprintHelpers.createUuidType(Uuid),
    BlueprintHelpers.createEmptyStringType(GraphQLString),
    run { b_2.b(Timestamp.type); i_2() },
    run { b_2.b(GraphQLBoolean.type); i_2() },
    i_2(),
    BlueprintHelpers.createCheckedStringType(GraphQLString, "type"),
    BlueprintHelpers.createCheckedStringType(GraphQLString, "type"),
    BlueprintHelpers.createIntType(GraphQLInt),
    run { b_2.b(Float8.type); i_2() },
    run {
      listOf("generated_images")
      j_2()
    }
  )
}
