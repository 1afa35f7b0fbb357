/*
 * Response that holds a nullable device list and a nullable pagination token, both copied from a
 * CompositeHandler at construction. Equality, hashing and text output use only these two fields.
 */
package app.identity2

import java.util.ArrayList

public class ListDevicesResponse(builder: CompositeHandler) {
    /**
     * Reads first as the device list and second as the token; a handler holding other types throws
     * a cast exception here.
     */
    public val devices: ArrayList<*>? = builder.first as ArrayList<*>?
    public val paginationToken: kotlin.String? = builder.second as kotlin.String?

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        other as ListDevicesResponse

        if (this.devices != other.devices) return false
        if (this.paginationToken != other.paginationToken) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // A null field hashes as 0 and is combined with the usual multiplier of 31.
        var result = devices?.hashCode() ?: 0
        result = 31 * result + (paginationToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): kotlin.String = buildString {
        append("ListDevicesResponse(")
        append("devices=$devices,")
        append("paginationToken=$paginationToken")
        append(")")
    }
}
