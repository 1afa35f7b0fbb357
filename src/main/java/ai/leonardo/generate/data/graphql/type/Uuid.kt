/*
 * Exposes a single m_2 value as type, created once with the companion object.
 */
package ai.leonardo.generate.data.graphql.type

import y8.m_2

/**
 * UUID
 */
public class Uuid {
  public companion object {
    public val type: m_2 = m_2()
  }
}
