/*
 * Request value holding an access token, an attribute name and a code, each read from a
 * CacheViewModel at construction and each possibly null. Equality and hashing cover all three
 * fields, while toString masks the token and prints the other two.
 */
package app.auth.model

public class VerifyUserAttributeRequest(
  builder: CacheViewModel,
) {
  public val accessToken: String? = builder.accessToken

  public val attributeName: String? = builder.attributeName

  public val code: String? = builder.code

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other == null || other::class != VerifyUserAttributeRequest::class) return false

    other as VerifyUserAttributeRequest

    if (accessToken != other.accessToken) return false
    if (attributeName != other.attributeName) return false
    if (code != other.code) return false

    return true
  }

  override fun hashCode(): kotlin.Int {
    // The fields are folded in declaration order with multiplier 31, and any null field
    // contributes 0.
    var result = accessToken?.hashCode() ?: 0
    result = 31 * result + (attributeName?.hashCode() ?: 0)
    result = 31 * result + (code?.hashCode() ?: 0)
    return result
  }

  /**
   * For example, it prints VerifyUserAttributeRequest(accessToken=*** Sensitive Data Redacted
   * ***,attributeName=email,code=123456), and null fields print as null.
   */
  override fun toString(): kotlin.String = buildString {
  append("VerifyUserAttributeRequest(")
appendContents()
append(")")
}

  // The access token is never written out.
  private fun StringBuilder.appendContents() {
  append("accessToken=*** Sensitive Data Redacted ***")
 append(',')
append("attributeName=")
append(attributeName)
 append(',')
append("code=")
append(code)
}
}
