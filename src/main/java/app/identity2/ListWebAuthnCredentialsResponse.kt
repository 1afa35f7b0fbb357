/*
 * Response that holds a required credentials value and an optional next token, both read from the
 * builder at construction. Equality, hashing and text output use only these two fields.
 */
package app.identity2

public class ListWebAuthnCredentialsResponse(builder: io.sentry.internal.debugmeta.c_2) {
    /**
     * If the builder has no credentials, construction throws IllegalArgumentException, so
     * credentials is never null after that.
     */
    public val credentials: kotlin.Any = builder.b
        ?: throw IllegalArgumentException("A non-null value must be provided for credentials")
    /**
     * The token is cast to String and may be null, which is why equality and hashing treat it as
     * optional.
     */
    public val nextToken: kotlin.String? = builder.c as kotlin.String?

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        other as ListWebAuthnCredentialsResponse

        if (this.credentials != other.credentials) return false
        if (this.nextToken != other.nextToken) return false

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
        append("nextToken=$nextToken")
        append(")")
    }
}
