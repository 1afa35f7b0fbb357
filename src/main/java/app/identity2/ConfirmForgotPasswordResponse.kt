/*
 * Empty response type: all instances are equal, share the class's hash code and print the same
 * text.
 */
package app.identity2

public class ConfirmForgotPasswordResponse {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        return true
    }

    override fun hashCode(): kotlin.Int = ConfirmForgotPasswordResponse::class.hashCode()

    override fun toString(): kotlin.String = "ConfirmForgotPasswordResponse()"
}
