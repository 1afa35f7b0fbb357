/*
 * Serializes an Image_categories_aggregate_bool_exp input object for requests, and reading one
 * always throws. Its only field, count, is handled only when Optional.Present. Otherwise toJson
 * produces nothing for the value.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_categories_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Image_categories_aggregate_bool_exp_InputAdapter : a_2<Image_categories_aggregate_bool_exp> {
    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Image_categories_aggregate_bool_exp {
      // This type is write-only, so every read fails with IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: Image_categories_aggregate_bool_exp,
    ) {
      if (value.count is d0_2) {
        writer.d0("count")
        // count holds a nested input object. Its fields are written by
        // Image_categories_aggregate_bool_exp_count_InputAdapter, wrapped in c_2.c with false and
        // then in c_2.b and c_2.e, so changes to count's keys belong in that adapter.
        c_2.e(c_2.b(c_2.c(Image_categories_aggregate_bool_exp_count_InputAdapter,
            false))).x(writer, customScalarAdapters, value.count)
      }
    }
  }
