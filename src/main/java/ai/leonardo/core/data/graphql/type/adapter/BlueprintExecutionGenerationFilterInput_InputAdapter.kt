package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationFilterInput
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Write-only: fromJson always throws; each field is written only when its value is a d0_2.
 */
public object BlueprintExecutionGenerationFilterInput_InputAdapter :
    a_2<BlueprintExecutionGenerationFilterInput> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): BlueprintExecutionGenerationFilterInput = throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: BlueprintExecutionGenerationFilterInput,
  ) {
    // blueprintExecutionId uses c_2.f while generationId uses UUIDFilterInput_InputAdapter, so the
    // two fields are encoded by different adapters.
    if (value.blueprintExecutionId is d0_2) {
      writer.d0("blueprintExecutionId")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.blueprintExecutionId)
    }
    if (value.generationId is d0_2) {
      writer.d0("generationId")
      c_2.e(c_2.b(c_2.c(UUIDFilterInput_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generationId)
    }
  }
}
