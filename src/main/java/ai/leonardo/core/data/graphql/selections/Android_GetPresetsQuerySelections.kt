package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.Bigint1
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Jsonb
import ai.leonardo.core.data.graphql.type.OWNER_TYPE
import ai.leonardo.core.data.graphql.type.Preset
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Timestamp
import ai.leonardo.core.data.graphql.type.Uuid

import em.b_2
import com.apollographql.apollo.api.CompiledField as j_2

import com.apollographql.apollo.api.CompiledSelection as d0_2
import h6.x_2


import v1.a_2

/**
 * This object holds the field lists for the presets query. Its vals are built once, on first
 * access, by the init block.
 */
object Android_GetPresetsQuerySelections {
  private val __preset: List<d0_2>

  val __root: List<d0_2>

  init {
    val firstUuidField = a_2.p(Uuid)
    val firstStringField = a_2.o(GraphQLString, "type")
    x_2.b(Timestamp.type)
    val timestampField = j_2()
    val secondUuidField = a_2.p(Uuid)
    val secondStringField = a_2.o(GraphQLString, "type")
    x_2.b(Bigint1.type)
    val bigintField = j_2()
    x_2.b(GraphQLBoolean.type)
    val firstBooleanField = j_2()
    x_2.b(GraphQLBoolean.type)
    val secondBooleanField = j_2()
    Uuid.type
    val optionalUuidField = j_2()
    val thirdStringField = a_2.n(GraphQLString)
    x_2.b(OWNER_TYPE.type)
    val ownerTypeField = j_2()
    x_2.b(Jsonb.type)
    val jsonField = j_2()
    Bigint1.type
    val optionalBigintField = j_2()
    val fourthStringField = a_2.o(GraphQLString, "type")
    // There are fourteen entries in the order of the locals above. Two uuid, four string and two
    // boolean entries share types, so only position tells them apart.
    __preset = listOf(
      firstUuidField,
      firstStringField,
      timestampField,
      secondUuidField,
      secondStringField,
      bigintField,
      firstBooleanField,
      secondBooleanField,
      optionalUuidField,
      thirdStringField,
      ownerTypeField,
      jsonField,
      optionalBigintField,
      fourthStringField
    )

    // The root takes only order_by and where. There is no limit or offset argument, unlike the
    // styles and AlriRen queries.
    x_2.b(x_2.a(x_2.b(Preset.type)))
    Query_root.__preset_order_by
    val orderByArgument = b_2(5)
    Query_root.__preset_where
    val whereArgument = b_2(5)
    __root = a_2.z(orderByArgument, whereArgument)
  }
}
