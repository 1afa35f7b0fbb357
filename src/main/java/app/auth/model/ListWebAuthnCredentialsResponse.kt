/*
 * Immutable response built from a StateReducer: the builder's delegate becomes the required
 * credentials and its target the optional nextToken. Equality, hashing and toString all use both
 * values.
 */
package app.auth.model

import ai.leonardo.coroutines.StateReducer

public class ListWebAuthnCredentialsResponse(
  builder: StateReducer,
) {
  /**
   * Construction throws IllegalArgumentException with this message when the builder's delegate is
   * null.
   */
  public val credentials: Any = requireNotNull(builder.delegate) {
    "A non-null value must be provided for credentials"
  }

  /**
   * The cast throws ClassCastException if target holds anything other than a String or null.
   */
  public val nextToken: String? = builder.target as String?

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other == null || other::class != ListWebAuthnCredentialsResponse::class) return false

    other as ListWebAuthnCredentialsResponse

    if (credentials != other.credentials) return false
    if (nextToken != other.nextToken) return false

    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = credentials.hashCode()
    result = 31 * result + (nextToken?.hashCode() ?: 0)
    return result
  }

  override fun toString(): kotlin.String = buildString {
  append("ListWebAuthnCredentialsResponse(")
append("credentials=$credentials,")
append("nextToken=")
append(nextToken)
append(")")
}
}
