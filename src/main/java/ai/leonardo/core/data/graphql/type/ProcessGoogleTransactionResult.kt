package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

public class ProcessGoogleTransactionResult {
  public companion object {
    /**
     * Created once on first use; all callers share this instance.
     */
    public val type: ObjectType = ObjectType.Builder(name = "ProcessGoogleTransactionResult").build()
  }
}
