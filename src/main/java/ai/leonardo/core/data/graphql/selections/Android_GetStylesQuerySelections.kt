package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.Bigint1
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.OWNER_TYPE
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Style
import ai.leonardo.core.data.graphql.type.Timestamp
import ai.leonardo.core.data.graphql.type.Uuid

import em.b_2
import com.apollographql.apollo.api.CompiledField as j_2

import com.apollographql.apollo.api.CompiledSelection as d0_2
import h6.x_2


import v1.a_2

/**
 * This object holds the field lists for the styles query. Its vals are built once, on first
 * access, by the init block.
 */
object Android_GetStylesQuerySelections {
  private val __style: List<d0_2>

  val __root: List<d0_2>

  init {
    x_2.b(Bigint1.type)
    val bigintField = j_2()
    x_2.b(GraphQLBoolean.type)
    val booleanField = j_2()
    val firstStringField = a_2.o(GraphQLString, "type")
    val firstUuidField = a_2.p(Uuid)
    x_2.b(Timestamp.type)
    val timestampField = j_2()
    val secondUuidField = a_2.p(Uuid)
    val secondStringField = a_2.n(GraphQLString)
    x_2.b(OWNER_TYPE.type)
    val ownerTypeField = j_2()
    Bigint1.type
    val optionalBigintField = j_2()
    // There are nine entries, the same count as the names in the styles response adapter.
    __style = listOf(
      bigintField,
      booleanField,
      firstStringField,
      firstUuidField,
      timestampField,
      secondUuidField,
      secondStringField,
      ownerTypeField,
      optionalBigintField
    )

    x_2.b(x_2.a(x_2.b(Style.type)))
    Query_root.__style_limit
    val limitArgument = b_2(5)
    Query_root.__style_offset
    val offsetArgument = b_2(5)
    Query_root.__style_order_by
    val orderByArgument = b_2(5)
    Query_root.__style_where
    val whereArgument = b_2(5)
    // There are four arguments: limit, offset, order_by, where. These are the same four variables
    // the styles variables adapter can write.
    __root = a_2.z(limitArgument, offsetArgument, orderByArgument, whereArgument)
  }
}
