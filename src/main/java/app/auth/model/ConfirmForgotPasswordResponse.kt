/*
 * Response with no fields: any two instances are equal, and all of them share the class object's
 * hash code.
 */
package app.auth.model

public class ConfirmForgotPasswordResponse() {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || other::class != ConfirmForgotPasswordResponse::class) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // Hashing the class keeps hashCode consistent with equals, which looks only at the exact
        // class.
        var hashCode: kotlin.Int = ConfirmForgotPasswordResponse::class.hashCode()
        return hashCode
    }

    public override fun toString(): String = "ConfirmForgotPasswordResponse()"
}
