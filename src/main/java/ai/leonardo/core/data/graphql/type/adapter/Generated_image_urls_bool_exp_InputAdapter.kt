/*
 * Turns a Generated_image_urls_bool_exp filter into request JSON. It only writes, because fromJson
 * always throws. toJson checks each optional field in a fixed order. When a field is an
 * Optional.Present, it passes the key to d0 and the value to the adapter built for that field. The
 * _and, _not and _or fields reuse this same adapter for their nested values, so filters can nest
 * to any depth. The asset, id and thumbnail fields go through the string and uuid comparison
 * adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_urls_bool_exp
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

public object Generated_image_urls_bool_exp_InputAdapter : a_2<Generated_image_urls_bool_exp> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_urls_bool_exp {
    // Any attempt to decode this type from JSON fails here, so this adapter can only be used for
    // writing.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_urls_bool_exp,
  ) {
    // A field that is not Present is skipped entirely, and no key is written for it.
    if (value._and is d0_2) {
      writer.d0("_and")
      // The adapter passes itself into the chain, which is how a nested filter inside _and is
      // encoded the same way as the outer one.
      c_2.e(c_2.b(c_2.a(c_2.c(Generated_image_urls_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._and)
    }
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(Generated_image_urls_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Generated_image_urls_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._or)
    }
    if (value.asset is d0_2) {
      writer.d0("asset")
      // obj wraps the comparison adapter as an object adapter, nullable lets a Present null
      // through, and present unwraps the Optional.Present before writing.
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.asset)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.id)
    }
    if (value.thumbnail is d0_2) {
      writer.d0("thumbnail")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.thumbnail)
    }
  }
}
