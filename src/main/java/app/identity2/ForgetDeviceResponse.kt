/*
 * Empty response type: every instance equals any other of the same class and shares one hash code,
 * taken from the class.
 */
package app.identity2

public class ForgetDeviceResponse {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        return true
    }

    override fun hashCode(): kotlin.Int = ForgetDeviceResponse::class.hashCode()

    override fun toString(): kotlin.String = "ForgetDeviceResponse()"
}
