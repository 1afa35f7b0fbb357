package ai.leonardo.core.data.graphql.type

import V8.z_2

public class ProcessGoogleTransactionResult {
  public companion object {
    /**
     * Created once on first use; all callers share this instance.
     */
    public val type: z_2 = z_2()
  }
}
