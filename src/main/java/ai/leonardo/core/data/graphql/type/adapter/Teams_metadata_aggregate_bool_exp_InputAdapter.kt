package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_metadata_aggregate_bool_exp
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Write-only adapter for Teams_metadata_aggregate_bool_exp. fromJson throws on every call.
 */
public object Teams_metadata_aggregate_bool_exp_InputAdapter : a_2<Teams_metadata_aggregate_bool_exp> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Teams_metadata_aggregate_bool_exp = error("Input type used in output position")

  public override fun toJson(writer: g_2, customScalarAdapters: m_2,
      value: Teams_metadata_aggregate_bool_exp) {
    // count is the only key. When it is not a d0_2, this method passes nothing to the writer.
    if (value.count is d0_2) {
      writer.d0("count")
      c_2.e(c_2.b(c_2.c(Teams_metadata_aggregate_bool_exp_count_InputAdapter,
          false))).x(writer, customScalarAdapters, value.count)
    }
  }
}
