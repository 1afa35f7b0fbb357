/*
 * Serializes the recursive boolean filter expression for collection user shares. _and and _or take
 * further expressions of this same type through an extra c_2.a layer, and _not takes one such
 * expression. All fourteen fields are optional and checked in code order. Column and relation
 * fields delegate to comparison adapters or to the collection and users filter adapters. The same
 * adapter serves as the filter inside the aggregate bool_and, bool_or and count conditions, and
 * fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Collection_users_share_bool_exp_InputAdapter : a_2<Collection_users_share_bool_exp>
        {
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Collection_users_share_bool_exp,
  ) {
    // The adapter wrapped here is this same object, so an expression nested under _and, _not or
    // _or is handled by these same fourteen checks, one level per nesting.
    if (value._and is d0_2) {
      writer.d0("_and")
      c_2.e(c_2.b(c_2.a(c_2.c(Collection_users_share_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._and)
    }

    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(Collection_users_share_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value._not)
    }

    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Collection_users_share_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._or)
    }

    if (value.collection is d0_2) {
      writer.d0("collection")
      c_2.e(c_2.b(c_2.c(Collection_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.collection)
    }

    if (value.collectionId is d0_2) {
      writer.d0("collectionId")
      // collectionId through userId use the library chain obj(false).nullable().present(). obj
      // wraps the comparison adapter as an unbuffered object adapter, nullable admits null, and
      // present takes the Optional wrapper; x is then called on the result.
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.collectionId)
    }

    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.createdAt)
    }

    if (value.id is d0_2) {
      writer.d0("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.id)
    }

    if (value.invitedByUserId is d0_2) {
      writer.d0("invitedByUserId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.invitedByUserId)
    }

    // inviter and user both delegate to Users_bool_exp_InputAdapter, so the two relations take the
    // same kind of nested users filter.
    if (value.inviter is d0_2) {
      writer.d0("inviter")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.inviter)
    }

    if (value.isTeamContext is d0_2) {
      writer.d0("isTeamContext")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.isTeamContext)
    }

    if (value.user is d0_2) {
      writer.d0("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.user)
    }

    if (value.userEmail is d0_2) {
      writer.d0("userEmail")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.userEmail)
    }

    if (value.userId is d0_2) {
      writer.d0("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.userId)
    }

    // userPermission goes back to the c_2 helper wrapping, like collection and the logical
    // operators above.
    if (value.userPermission is d0_2) {
      writer.d0("userPermission")
      c_2.e(c_2.b(c_2.c(COLLECTION_PERMISSION_TYPE_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.userPermission)
    }
  }

  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Collection_users_share_bool_exp = throw
      IllegalStateException("Input type used in output position")
}
