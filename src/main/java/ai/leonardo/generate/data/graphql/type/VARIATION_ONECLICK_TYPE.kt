package ai.leonardo.generate.data.graphql.type

import y8.m_2

/**
 * Unified API One Click Variation Types
 */
public class VARIATION_ONECLICK_TYPE {
  public companion object {
    /**
     * Initialised once and then shared by every reader of this property.
     */
    public val type: m_2 = m_2()
  }
}
