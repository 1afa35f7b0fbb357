/*
 * The value shapes that only the merged ParcelableCreator rebuilds and that the served libraries do
 * not offer with an open constructor: the fields of Play services' service-request, connection-info
 * and sign-in account request/response parcels, a binder wrapper, small optional-number holders and
 * an indexed string. Each holds exactly what the creator reads, in its reading order.
 */
package app.creators

import android.accounts.Account
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration

/**
 * A request to bind a Play services service, with the fields of the tagged layout in tag order
 * (tags 1 to 8 and 10 to 15); ParcelableCreator.writeServiceRequest writes it back.
 */
class GetServiceRequest(
    val version: Int,
    val apiVersion: Int,
    val clientId: Int,
    val qaMuseumSandboxOwnerId: String?,
    val callback: IBinder?,
    val requestedFields: Array<Scope>?,
    val extraParams: Bundle?,
    val googleAccount: Account?,
    val qaMuseumSandbox: Array<Feature>?,
    val features: Array<Feature>?,
    val forceSuppressFallbackSnackbars: Boolean,
    val libraryVersion: Int,
    val useOpenGLES: Boolean,
    val dynamiteClientApkRemote: String?,
) {
    companion object {
        /** The scopes a request carries when its parcel has none: an empty array. */
        @JvmField
        val defaultScopes: Array<Scope> = emptyArray()

        /** The features a request carries when its parcel has none: an empty array. */
        @JvmField
        val defaultFeatures: Array<Feature> = emptyArray()
    }
}

/**
 * What a service answers on connecting: extras, the features it offers, a result code and its
 * telemetry configuration; built empty and filled field by field.
 */
class ServiceResponse {
    var extras: Bundle? = null
    var features: Array<Feature>? = null
    var resultCode: Int = 0
    var connectionConfig: ConnectionTelemetryConfiguration? = null
}

/** A request to resolve the signed-in account: version, account, session id and Google account. */
class SignInRequest(
    val clientId: Int,
    val googleAccount: Account?,
    val intent: Int,
    val signInAccount: GoogleSignInAccount?,
)

/**
 * The answer to a SignInRequest: version, the account accessor binder, the connection result and
 * whether the account was saved and the terms accepted.
 */
class SignInResponse(
    val resultCode: Int,
    val credential: IBinder?,
    val resolution: ConnectionResult?,
    val termsOfServiceAccepted: Boolean,
    val credentialSaved: Boolean,
)

/** A binder passed through a parcel: the strong binder read at the parcel's position. */
class ParcelableBinder(parcel: Parcel) {
    /** The binder read from the parcel, or null when none was written. */
    val binder: IBinder? = parcel.readStrongBinder()
}

/** An optional double value. */
data class DoubleHolder(val value: Double?)

/** An optional double value, the shape for every creator kind not otherwise listed. */
data class DoubleHolderFallback(val value: Double?)

/** An optional int value. */
data class IntegerHolder(val value: Int?)

/** The holder that carries no value; one shared instance. */
object EmptyHolder

/** A string together with its position. */
data class IndexedString(val index: Int, val value: String)
