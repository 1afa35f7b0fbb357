/*
 * Gives the class one companion-held m_2 instance, reachable as VARIATION_TYPE.type.
 */
package ai.leonardo.generate.data.graphql.type

import y8.m_2

/**
 * Variation Types
 */
public class VARIATION_TYPE {
  public companion object {
    public val type: m_2 = m_2()
  }
}
