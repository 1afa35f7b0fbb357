/*
 * Serializes an Image_categories_aggregate_bool_exp_count input object and never deserializes one.
 * arguments, distinct and filter are handled only when Optional.Present. filter delegates to
 * Image_categories_bool_exp_InputAdapter, and arguments wraps
 * Image_categories_select_column_ResponseAdapter in c_2.a. predicate comes last and has no
 * presence check, so it reaches Int_comparison_exp_InputAdapter on every call.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_categories_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Image_categories_aggregate_bool_exp_count_InputAdapter :
      a_2<Image_categories_aggregate_bool_exp_count> {
    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Image_categories_aggregate_bool_exp_count {
      // Reading this input type from JSON always throws IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: Image_categories_aggregate_bool_exp_count,
    ) {
      if (value.arguments is d0_2) {
        writer.d0("arguments")
        // arguments is the only field here that passes an enum adapter through c_2.a before the
        // c_2.b and c_2.e wrappers.
        c_2.e(c_2.b(c_2.a(Image_categories_select_column_ResponseAdapter))).x(writer, customScalarAdapters, value.arguments)
      }
      if (value.distinct is d0_2) {
        writer.d0("distinct")
        c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
      }
      if (value.filter is d0_2) {
        writer.d0("filter")
        // filter hands off to another input adapter, so its nested keys are produced by
        // Image_categories_bool_exp_InputAdapter.
        c_2.e(c_2.b(c_2.c(Image_categories_bool_exp_InputAdapter,
            false))).x(writer, customScalarAdapters, value.filter)
      }
      // predicate has no Present check and calls toJson directly instead of x. It is processed
      // even when arguments, distinct and filter are all absent.
      writer.d0("predicate")
      c_2.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.predicate)
    }
  }
