/*
 * Gives Apollo the ProcessGoogleTransactionResult object type by name only, with no fields
 * attached.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

public class ProcessGoogleTransactionResult {
  public companion object {
    public val type: z_2 = z_2.Builder(name = "ProcessGoogleTransactionResult").build()
  }
}
