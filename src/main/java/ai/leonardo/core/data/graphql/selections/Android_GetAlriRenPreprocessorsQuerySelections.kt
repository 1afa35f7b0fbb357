package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.ALRIREN_TYPE
import ai.leonardo.core.data.graphql.type.Alriren_definition
import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix
import ai.leonardo.core.data.graphql.type.Float8
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.IMAGE_GUIDANCE_STRENGTH_TYPE
import ai.leonardo.core.data.graphql.type.Jsonb
import ai.leonardo.core.data.graphql.type.Plan
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Sd_versions
import ai.leonardo.core.data.graphql.type.Uuid

import em.b_2
import com.apollographql.apollo.api.CompiledField as j_2

import com.apollographql.apollo.api.CompiledSelection as d0_2
import h6.x_2


import v1.a_2

/**
 * This object holds the field lists for the AlriRen preprocessor query. Its vals are built
 * once, on first access, by the init block.
 */
object Android_GetAlriRenPreprocessorsQuerySelections {
  private val __preprocessors: List<d0_2>

  private val __alriren_definition: List<d0_2>

  val __root: List<d0_2>

  /**
   * The statements run in order. Each entry is captured into a local right after its preceding
   * type expression, and that order decides list positions.
   */
  init {
    x_2.b(GraphQLInt.type)
    val intField = j_2()
    val stringField = a_2.o(GraphQLString, "type")
    Plan.type
    val planField = j_2()
    x_2.b(Sd_versions.type)
    val sdVersionsField = j_2()
    // There are four entries, in this order: int, string, plan, sd versions.
    __preprocessors = listOf(intField, stringField, planField, sdVersionsField)

    val uuidField = a_2.p(Uuid)
    x_2.b(Sd_versions.type)
    val definitionSdVersionsField = j_2()
    val firstStringField = a_2.o(GraphQLString, "type")
    val secondStringField = a_2.o(GraphQLString, "type")
    Float8.type
    val firstFloatField = j_2()
    Float8.type
    val secondFloatField = j_2()
    Float8.type
    val thirdFloatField = j_2()
    Jsonb.type
    val jsonField = j_2()
    GraphQLInt.type
    val definitionIntField = j_2()
    val thirdStringField = a_2.o(GraphQLString, "type")
    val fourthStringField = a_2.o(GraphQLString, "type")
    val fifthStringField = a_2.o(GraphQLString, "type")
    val sixthStringField = a_2.o(GraphQLString, "type")
    x_2.b(ALRIREN_TYPE.type)
    val alrirenTypeField = j_2()
    x_2.a(x_2.b(IMAGE_GUIDANCE_STRENGTH_TYPE.type))
    val guidanceStrengthListField = j_2()
    IMAGE_GUIDANCE_STRENGTH_TYPE.type
    val guidanceStrengthField = j_2()
    x_2.b(x_2.a(x_2.b(Alriren_preprocessor_matrix.type)))
    // There are seventeen entries, in the order of the locals above, plus a final one built
    // inline. Moving a local here changes its position in the list.
    __alriren_definition = listOf(
      uuidField,
      definitionSdVersionsField,
      firstStringField,
      secondStringField,
      firstFloatField,
      secondFloatField,
      thirdFloatField,
      jsonField,
      definitionIntField,
      thirdStringField,
      fourthStringField,
      fifthStringField,
      sixthStringField,
      alrirenTypeField,
      guidanceStrengthListField,
      guidanceStrengthField,
      j_2()
    )

    // The root takes limit, offset and where arguments in that order. Unlike the styles query, it
    // has no order_by argument.
    x_2.b(x_2.a(x_2.b(Alriren_definition.type)))
    Query_root.__alriren_definition_limit
    val limitArgument = b_2(5)
    Query_root.__alriren_definition_offset
    val offsetArgument = b_2(5)
    Query_root.__alriren_definition_where
    val whereArgument = b_2(5)
    __root = a_2.z(limitArgument, offsetArgument, whereArgument)
  }
}
