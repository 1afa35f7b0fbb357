/*
 * Builds constant CompiledSelection selection lists for the unauthenticated form of the generated-image
 * fragment. There are private lists for generation, user, upscale details and image variations,
 * and a public __root of fourteen entries. Entries come from BlueprintHelpers factories, from
 * plain CompiledField and CompiledFragment constructions, and from run blocks that evaluate a type first. Kotlin
 * initializes these properties in declaration order on the first access of the object.
 */
package ai.leonardo.core.data.graphql.fragment.selections

import ai.leonardo.core.data.graphql.type.Float8
import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Job_status
import ai.leonardo.core.data.graphql.type.Timestamp
import ai.leonardo.core.data.graphql.type.Upscale_details
import ai.leonardo.core.data.graphql.type.Uuid
import app.blueprint.BlueprintHelpers
import app.interop.b_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

// Inside the run blocks a field's type and arguments are evaluated before the field is built; the values are not kept.
public object GeneratedImageFragment_UnauthenticatedSelections {
  private val __generation: List<CompiledSelection> = listOf(
    BlueprintHelpers.createStringTypeWithValue(GraphQLString, "generations"),
    CompiledFragment()
  )

  private val __user: List<CompiledSelection> = listOf(
    BlueprintHelpers.createUuidType(Uuid),
    BlueprintHelpers.createCheckedStringType(GraphQLString, "type")
  )

  /**
   * Eight entries: six CompiledField, then a checked string entry named "type", then one more CompiledField.
   */
  private val __upscale_details: List<CompiledSelection> = listOf(
    CompiledField(),
    CompiledField(),
    CompiledField(),
    CompiledField(),
    CompiledField(),
    CompiledField(),
    BlueprintHelpers.createCheckedStringType(GraphQLString, "type"),
    CompiledField()
  )

  /**
   * The last entry's type is wrapped as b_2.b, b_2.a, b_2.b, the same nesting used for the
   * variation entry in __root.
   */
  private val __generated_image_variation_generics: List<CompiledSelection> = listOf(
    BlueprintHelpers.createUuidType(Uuid),
    BlueprintHelpers.createCheckedStringType(GraphQLString, "type"),
    run { b_2.b(Job_status.type); CompiledField() },
    CompiledField(),
    CompiledField(),
    CompiledField(),
    run { b_2.b(b_2.a(b_2.b(Upscale_details.type))); CompiledField() }
  )

  public val __root: List<CompiledSelection> = listOf(
    BlueprintHelpers.createEmptyStringType(GraphQLString),
    CompiledField(),
    CompiledField(),
    run {
      b_2.b(b_2.a(b_2.b(Generated_image_variation_generic.type)))
      // The ordering map and the argument list are evaluated and dropped; the entry that gets
      // added is the CompiledField() below.
      listOf(mapOf("createdAt" to "desc"))
      listOf(xn.b_2(5))
      CompiledField()
    },
    BlueprintHelpers.createUuidType(Uuid),
    BlueprintHelpers.createEmptyStringType(GraphQLString),
    run { b_2.b(Timestamp.type); CompiledField() },
    run { b_2.b(GraphQLBoolean.type); CompiledField() },
    CompiledField(),
    BlueprintHelpers.createCheckedStringType(GraphQLString, "type"),
    BlueprintHelpers.createCheckedStringType(GraphQLString, "type"),
    BlueprintHelpers.createIntType(GraphQLInt),
    run { b_2.b(Float8.type); CompiledField() },
    run {
      listOf("generated_images")
      CompiledFragment()
    }
  )
}
