/*
 * Writes a Collection_user_effective_permissions_min_order_by value into a GraphQL request as a
 * JSON object, with one entry for each field that holds Optional.Present. All six fields go
 * through the same adapter chain built on Order_by_ResponseAdapter, so they differ only in their
 * key string. fromJson always throws, so this adapter can only write.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_min_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Adapter

public object Collection_user_effective_permissions_min_order_by_InputAdapter : a_2<Collection_user_effective_permissions_min_order_by> {
  /**
   * Throws IllegalStateException without reading anything, because this input object is only sent
   * and is never parsed from a response.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Collection_user_effective_permissions_min_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Collection_user_effective_permissions_min_order_by,
  ) {
    // Each block runs only when its field is Optional.Present, so an absent field makes neither
    // the writer.d0 call nor the adapter call. For example, if only id and userId are present,
    // just those two blocks run, id first.
    if (value.collectionId is d0_2<*>) {
      writer.d0("collectionId")
      // The key string is always passed to writer.d0 before the value reaches the adapter chain,
      // and the two calls stay paired inside the same if.
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.collectionId)
    }
    if (value.id is d0_2<*>) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.id)
    }
    if (value.permission is d0_2<*>) {
      writer.d0("permission")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.permission)
    }
    if (value.permissionType is d0_2<*>) {
      writer.d0("permissionType")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.permissionType)
    }
    if (value.sourceCollectionId is d0_2<*>) {
      writer.d0("sourceCollectionId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.sourceCollectionId)
    }
    // userId is the last of the six checks, so when it is present it is always emitted after every
    // other present field.
    if (value.userId is d0_2<*>) {
      writer.d0("userId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.userId)
    }
  }
}
