package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class PlanFrequency {
  public companion object {
    /**
     * Created once on first use; all callers share this instance.
     */
    public val type: CustomScalarType = CustomScalarType("PlanFrequency", "kotlin.Any")
  }
}
