/*
 * Holds a code, two millisecond values, headers, an optional body and an untyped delegate, with
 * equality that compares every one of these six fields.
 */
package app.network3

class NetworkResponse(
  /** The response code. */
  val code: Int,
  val requestMillis: Long,
  val responseMillis: Long,
  val headers: ql.p_2,

  /** The response body, if any. */
  val body: tl.d_2?,
  val delegate: Any?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetworkResponse) return false
    if (code != other.code) return false
    if (requestMillis != other.requestMillis) return false
    if (responseMillis != other.responseMillis) return false
    if (headers != other.headers) return false
    if (body != other.body) return false
    if (delegate != other.delegate) return false

    return true
  }

  /**
   * Mixes the fields in declaration order with the multiplier 31. Headers and body contribute the
   * hash of their a field, and a null body or delegate contributes 0.
   */
  override fun hashCode(): Int {
   var result = code
   result = 31 * result + requestMillis.hashCode()
   result = 31 * result + responseMillis.hashCode()
   result = 31 * result + headers.a.hashCode()
   result = 31 * result + (body?.a?.hashCode() ?: 0)
   result = 31 * result + (delegate?.hashCode() ?: 0)
   return result
  }

  override fun toString(): String =
    "NetworkResponse(" +
      "code=$code, " +
      "requestMillis=$requestMillis, " +
      "responseMillis=$responseMillis, " +
      "headers=$headers, " +
      "body=$body, " +
      "delegate=$delegate" +
    ')'
}
