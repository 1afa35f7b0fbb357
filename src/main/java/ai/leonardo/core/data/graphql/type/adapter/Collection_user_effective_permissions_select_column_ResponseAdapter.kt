/*
 * Maps Collection_user_effective_permissions_select_column values to and from their JSON strings.
 * Reading takes one string token and resolves it with safeValueOf. Writing emits the value's
 * rawValue, so the two directions use the same text form.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_select_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Collection_user_effective_permissions_select_column_ResponseAdapter :
    a_2<Collection_user_effective_permissions_select_column> {
  public override fun
      fromJson(reader: f_2, customScalarAdapters: m_2): Collection_user_effective_permissions_select_column {
    // The !! throws NullPointerException if nextString yields null, so a JSON null never reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return Collection_user_effective_permissions_select_column.safeValueOf(rawValue)
  }

  public override fun
      toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Collection_user_effective_permissions_select_column,
  ) {
    // Only rawValue is written, and it is the same text that fromJson passes to safeValueOf.
    writer.m0(value.rawValue)
  }
}
