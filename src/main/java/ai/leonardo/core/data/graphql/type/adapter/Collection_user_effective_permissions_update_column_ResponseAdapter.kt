/*
 * Maps Collection_user_effective_permissions_update_column values to and from JSON strings.
 * fromJson reads one string token and resolves it with safeValueOf. toJson emits rawValue, so a
 * value that is written and then read passes through the same text.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_update_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Collection_user_effective_permissions_update_column_ResponseAdapter :
    a_2<Collection_user_effective_permissions_update_column> {
  public override fun
      fromJson(reader: f_2, customScalarAdapters: m_2): Collection_user_effective_permissions_update_column {
    // The !! turns a null token into a NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return Collection_user_effective_permissions_update_column.safeValueOf(rawValue)
  }

  public override fun
      toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Collection_user_effective_permissions_update_column,
  ) {
    // Writing sends only rawValue, which is the same string form that fromJson resolves.
    writer.m0(value.rawValue)
  }
}
