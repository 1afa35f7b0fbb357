/*
 * Rebuilds many unrelated app objects from an Android Parcel, choosing the shape by the integer
 * `type` fixed at construction, and creates typed arrays for the same shapes. Most UI-state
 * branches read fields in a fixed sequence and put an int flag before each optional value, so the
 * writing side must emit exactly that sequence. Branches 11 to 18 use a tagged layout instead. An
 * object header gives the end offset, and each field carries an int header whose tag picks the
 * variable it fills, so fields may arrive in any order and unlisted tags are skipped.
 * writeServiceRequest produces that tagged layout for GetServiceRequest, which branch 18 reads
 * back.
 */
package app.creators

import kotlinx.parcelize.parcelableCreator
import android.accounts.Account
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import app.designsystem.state.DialogState
import app.api.SnackbarState
import app.blueprint3.Content
import app.blueprint3.DisplayBlueprint
import app.blueprint3.Error
import app.blueprint3.LoadingState
import app.blueprint3.OverviewState
import app.blueprint4.BlueprintInfoSheetState
import app.blueprint4.DeleteDialogState
import app.blueprint4.EmptyState
import app.blueprint4.ErrorState
import app.blueprint4.GenerationsContent
import app.blueprint4.LoadingState as GenerationsLoadingState
import app.blueprint4.UpsellDialogState
import app.blueprint2.ParcelFieldReader
import app.blueprints.ScriptUtils
import com.google.android.gms.common.Feature
import com.google.android.gms.common.ConnectionResult
import app.ui3.TokenInfoState
import app.core2.UiText
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import app.failover.FailoverContent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import java.io.Serializable
import app.blueprint4.BlueprintCategory
import app.creators.BlueprintsTab as AuthRepository

/**
 * Each instance serves one shape for its whole life, and createFromParcel and newArray must agree
 * on the class for every value of `type`; any value outside 0 to 28, negative ones included, falls
 * to the DoubleHolderFallback branch in both.
 */
class ParcelableCreator(val type: Int) : Parcelable.Creator<Any?> {

    /**
     * Reads start at the parcel's current position and stop just past the object, so a caller can
     * keep reading after it; any mismatch between these reads and what was written shifts every
     * later read.
     */
    override fun createFromParcel(parcel: Parcel): Any? = when (type) {
        0 -> {
            // The tab is stored as an enum name: a null string throws NullPointerException through
            // the !!, and an unknown name makes valueOf throw IllegalArgumentException. The
            // bottom-sheet flag is an int where any non-zero value means true.
            BlueprintsUiState(
                selectedTab = AuthRepository.valueOf(parcel.readString()!!),
                showTokensBottomSheet = parcel.readInt() != 0,
                tokenInfoState = parcel.readParcelable<TokenInfoState>(BlueprintsUiState::class.java.classLoader),
                displayTokens = parcel.readString(),
            )
        }

        1 -> {
            run {
                // The string comes before the index in the parcel, so it is read into a local
                // first even though the constructor takes the index first.
                val value = parcel.readString()!!
                IndexedString(parcel.readInt(), value)
            }
        }

        2 -> {
            run {
                // Categories are a count followed by that many parcelables read with
                // readParcelable, while blueprints use a bare count and DisplayBlueprint's own
                // creator, so that set never holds a null element.
                Content(
                    categories = List(size = parcel.readInt()) { parcel.readParcelable<BlueprintCategory>(Content::class.java.classLoader)!! },
                    blueprints = parcel.readInt().let { count ->
                        LinkedHashSet<DisplayBlueprint>(count).apply {
                            // The LinkedHashSet keeps blueprints in parcel order and drops any
                            // that equal one already added; a count of 3 with two equal entries
                            // leaves 2 in the set, but all 3 are still read.
                            repeat(count) { add(DisplayBlueprint.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    selectedCategoryHandle = parcel.readString()!!,
                    hasNextPage = parcel.readInt() != 0,
                    endCursor = parcel.readString(),
                    snackbarState = parcel.readParcelable<SnackbarState>(Content::class.java.classLoader),
                    overviewState = parcel.takeIf { it.readInt() != 0 }?.let {
                        // The int read just before is a presence flag: zero leaves overviewState
                        // null and consumes nothing more, while any other value is followed by the
                        // OverviewState fields read inline.
                        parcelableCreator<OverviewState>().createFromParcel(parcel)
                    },
                    scrollToTop = parcel.readInt() != 0,
                )
            }
        }

        4 -> OverviewState(parcel.readString()!!)
        // Error wraps a full Content read inline through its creator, so its parcel layout is
        // exactly Content's layout.
        5 -> Error(parcelableCreator<Content>().createFromParcel(parcel))
        7 -> {
            run {
                // Each nullable Int or Boolean is a flag int followed by the value only when the
                // flag is non-zero, so ongoing takes two ints when present, e.g. 1
                // then 0 gives false, while a leading 0 gives null after a single int.
                FailoverContent(
                    ongoing = parcel.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 },
                    bodyResId = parcel.takeIf { it.readInt() != 0 }?.readInt(),
                    time = parcel.readString(),
                    footerResId = parcel.takeIf { it.readInt() != 0 }?.readInt(),
                    durationSeconds = parcel.readString(),
                )
            }
        }

        8 -> {
            run {
                // The result code comes first and then the flag and Intent; the named arguments
                // below list data first, so this local order is what keeps the reads aligned.
                val resultCode = parcel.readInt()
                val data = parcel.takeIf { it.readInt() != 0 }?.let { Intent.CREATOR.createFromParcel(parcel) }
                @Suppress("DEPRECATION")
                ActivityResult(
                    data = data,
                    resultCode = resultCode,
                )
            }
        }

        // intentSender is required and a null read throws NullPointerException via the !!, while
        // fillInIntentIn may be null; the two flag ints follow in mask-then-values order.
        9 -> IntentSenderRequest.Builder(
            parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
        ).setFillInIntent(parcel.readParcelable(Intent::class.java.classLoader)).run {
            // The builder takes the values before the mask, so the mask is read into a local first.
            val flagsMask = parcel.readInt()
            setFlags(parcel.readInt(), flagsMask).build()
        }

        // ParcelableBinder takes the parcel itself, so this branch consumes whatever that
        // constructor reads.
        10 -> ParcelableBinder(parcel)
        11 -> {
            run {
                // readObjectHeader returns the end offset of this object; the loop consumes field
                // after field until the position reaches it, and that same end is then handed to
                // assertRead.
                val end = ParcelFieldReader.readObjectHeader(parcel)
                var resultCode = 0
                var settings: ArrayList<MethodInvocation>? = null
                while (end > parcel.position) {
                    // Each field starts with one header int whose masked tag picks the branch,
                    // e.g. 0x00040002 gives tag 2. Fields absent from the parcel keep the defaults
                    // declared above, and a repeated tag overwrites the earlier value.
                    val header = parcel.readInt()
                    when (header.tag) {
                        1 -> {
                            resultCode = ParcelFieldReader.readInt(parcel, header)
                        }

                        2 -> {
                            settings = ParcelFieldReader.readTypedList(parcel, header, MethodInvocation.CREATOR)
                        }
                        else -> ParcelFieldReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelFieldReader.assertRead(parcel, end)
                TelemetryData(resultCode, settings)
            }
        }

        12 -> {
            run {
                val end = ParcelFieldReader.readObjectHeader(parcel)
                var maxVersion = 0
                var minVersion = 0
                var clientId = 0
                var commTimeoutMillis = 0L
                var cacheTimeoutMillis = 0L
                var customAccountType: String? = null
                var serviceId: String? = null
                var tfLitePluginVersion = 0
                // playServicesVersion starts at -1 rather than 0, so a parcel without tag 9 yields
                // -1, while every other missing field falls back to 0 or null.
                var playServicesVersion = -1
                // Tags 1 to 9 map one to one onto the constructor arguments below; tags 4 and 5
                // are read as longs, and the rest as ints or strings.
                while (end > parcel.position) {
                    val header = parcel.readInt()
                    when (header.tag) {
                        1 -> {
                            maxVersion = ParcelFieldReader.readInt(parcel, header)
                        }

                        2 -> {
                            minVersion = ParcelFieldReader.readInt(parcel, header)
                        }

                        3 -> {
                            clientId = ParcelFieldReader.readInt(parcel, header)
                        }

                        4 -> {
                            commTimeoutMillis = ParcelFieldReader.readLong(parcel, header)
                        }

                        5 -> {
                            cacheTimeoutMillis = ParcelFieldReader.readLong(parcel, header)
                        }

                        6 -> {
                            customAccountType = ParcelFieldReader.readString(parcel, header)
                        }

                        7 -> {
                            serviceId = ParcelFieldReader.readString(parcel, header)
                        }

                        8 -> {
                            tfLitePluginVersion = ParcelFieldReader.readInt(parcel, header)
                        }

                        9 -> {
                            playServicesVersion = ParcelFieldReader.readInt(parcel, header)
                        }

                        else -> ParcelFieldReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelFieldReader.assertRead(parcel, end)
                MethodInvocation(
                    maxVersion,
                    minVersion,
                    clientId,
                    commTimeoutMillis,
                    cacheTimeoutMillis,
                    customAccountType,
                    serviceId,
                    tfLitePluginVersion,
                    playServicesVersion,
                )
            }
        }

        13 -> {
            run {
                val end = ParcelFieldReader.readObjectHeader(parcel)
                var clientId = 0
                var googleAccount: Account? = null
                var intent = 0
                var signInAccount: GoogleSignInAccount? = null
                // Four tags fill the constructor arguments in order; tags 2 and 4 are nested
                // parcelables read through the given creators.
                while (end > parcel.position) {
                    val header = parcel.readInt()
                    when (header.tag) {
                        1 -> {
                            clientId = ParcelFieldReader.readInt(parcel, header)
                        }

                        2 -> {
                            // readParcelable returns a general type, so the result is cast; an
                            // absent or null account leaves the variable null through the nullable
                            // cast.
                            googleAccount = ParcelFieldReader.readParcelable(parcel, header, Account.CREATOR) as Account?
                        }

                        3 -> {
                            intent = ParcelFieldReader.readInt(parcel, header)
                        }

                        4 -> {
                            signInAccount = ParcelFieldReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR) as GoogleSignInAccount?
                        }
                        else -> ParcelFieldReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelFieldReader.assertRead(parcel, end)
                SignInRequest(clientId, googleAccount, intent, signInAccount)
            }
        }

        14 -> {
            run {
                val end = ParcelFieldReader.readObjectHeader(parcel)
                var resultCode = 0
                var credential: IBinder? = null
                var resolution: ConnectionResult? = null
                var termsOfServiceAccepted = false
                var credentialSaved = false
                // A credential at tag 2 is kept as a raw IBinder, while the resolution at tag 3 is
                // a parcelable built by ConnectionResult.CREATOR.
                while (end > parcel.position) {
                    val header = parcel.readInt()
                    when (header.tag) {
                        1 -> {
                            resultCode = ParcelFieldReader.readInt(parcel, header)
                        }

                        2 -> {
                            credential = ParcelFieldReader.readBinder(parcel, header)
                        }

                        3 -> {
                            resolution = ParcelFieldReader.readParcelable(parcel, header, ConnectionResult.CREATOR) as ConnectionResult?
                        }

                        4 -> {
                            termsOfServiceAccepted = ParcelFieldReader.readBoolean(parcel, header)
                        }

                        5 -> {
                            credentialSaved = ParcelFieldReader.readBoolean(parcel, header)
                        }
                        else -> ParcelFieldReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelFieldReader.assertRead(parcel, end)
                SignInResponse(resultCode, credential, resolution, termsOfServiceAccepted, credentialSaved)
            }
        }

        15 -> {
            run {
                val end = ParcelFieldReader.readObjectHeader(parcel)
                var clientId = 0
                var activityId = false
                var isTrusted = false
                var userId = 0
                var callingPid = 0
                // Tags 2 and 3 are booleans read with readBoolean, and the other three are ints.
                while (end > parcel.position) {
                    val header = parcel.readInt()
                    when (header.tag) {
                        1 -> {
                            clientId = ParcelFieldReader.readInt(parcel, header)
                        }

                        2 -> {
                            activityId = ParcelFieldReader.readBoolean(parcel, header)
                        }

                        3 -> {
                            isTrusted = ParcelFieldReader.readBoolean(parcel, header)
                        }

                        4 -> {
                            userId = ParcelFieldReader.readInt(parcel, header)
                        }

                        5 -> {
                            callingPid = ParcelFieldReader.readInt(parcel, header)
                        }
                        else -> ParcelFieldReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelFieldReader.assertRead(parcel, end)
                RootTelemetryConfiguration(clientId, activityId, isTrusted, userId, callingPid)
            }
        }

        16 -> {
            run {
                val end = ParcelFieldReader.readObjectHeader(parcel)
                var extras: Bundle? = null
                var connectionConfig: ConnectionTelemetryConfiguration? = null
                var resultCode = 0
                var features: Array<Feature>? = null
                while (end > parcel.position) {
                    val header = parcel.readInt()
                    when (header.tag) {
                        1 -> {
                            extras = ParcelFieldReader.readBundle(parcel, header)
                        }

                        2 -> {
                            // Features arrive at tag 2 and resultCode at tag 3, so tag numbers
                            // follow the parcel layout, not the order of the variables declared
                            // above.
                            features = ParcelFieldReader.readTypedArray(parcel, header, Feature.CREATOR) as Array<Feature>?
                        }

                        3 -> {
                            resultCode = ParcelFieldReader.readInt(parcel, header)
                        }

                        4 -> {
                            connectionConfig = ParcelFieldReader.readParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR) as ConnectionTelemetryConfiguration?
                        }
                        else -> ParcelFieldReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelFieldReader.assertRead(parcel, end)
                // ServiceResponse is built empty and then filled through its mutable properties,
                // so fields missing from the parcel keep the locals' defaults: null, or 0 for
                // resultCode.
                ServiceResponse().also {
                    it.extras = extras
                    it.features = features
                    it.resultCode = resultCode
                    it.connectionConfig = connectionConfig
                }
            }
        }

        17 -> {
            run {
                val end = ParcelFieldReader.readObjectHeader(parcel)
                var validateAccountRequest: RootTelemetryConfiguration? = null
                var isMaybeAuthGrantedByBrokerAccountManager = false
                var secondaryFlag = false
                var supportedActionIntents: IntArray? = null
                var apiVersion = 0
                var resolvedActionIntentDialogIndex: IntArray? = null
                while (end > parcel.position) {
                    val header = parcel.readInt()
                    when (header.tag) {
                        1 -> {
                            validateAccountRequest = ParcelFieldReader.readParcelable(parcel, header, RootTelemetryConfiguration.CREATOR) as RootTelemetryConfiguration?
                        }

                        2 -> {
                            isMaybeAuthGrantedByBrokerAccountManager = ParcelFieldReader.readBoolean(parcel, header)
                        }

                        3 -> {
                            secondaryFlag = ParcelFieldReader.readBoolean(parcel, header)
                        }

                        4 -> {
                            run {
                                // The int array is read by hand: readSize gives the field's byte
                                // length, and the position right after the field header is saved
                                // before anything is read.
                                val size = ParcelFieldReader.readSize(parcel, header)
                                val pos = parcel.dataPosition()
                                // A size of zero means the field has no payload, so the array
                                // stays null and nothing more is consumed.
                                if (size == 0) {
                                    supportedActionIntents = null
                                } else {
                                    // After createIntArray the position is forced to pos + size,
                                    // so the next header is read at the field's end whatever
                                    // createIntArray consumed; e.g. at pos 100 with size 12,
                                    // holding length 2 and two ints, reading ends at 112.
                                    supportedActionIntents = parcel.createIntArray()
                                    parcel.setDataPosition(pos + size)
                                }
                            }
                        }

                        5 -> {
                            apiVersion = ParcelFieldReader.readInt(parcel, header)
                        }

                        6 -> {
                            run {
                                // Tag 6 uses the same hand-rolled int array read as tag 4, with
                                // the same rule that a zero size gives null.
                                val size = ParcelFieldReader.readSize(parcel, header)
                                val pos = parcel.dataPosition()
                                if (size == 0) {
                                    resolvedActionIntentDialogIndex = null
                                } else {
                                    resolvedActionIntentDialogIndex = parcel.createIntArray()
                                    parcel.setDataPosition(pos + size)
                                }
                            }
                        }
                        else -> ParcelFieldReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelFieldReader.assertRead(parcel, end)
                ConnectionTelemetryConfiguration(
                    validateAccountRequest!!,
                    isMaybeAuthGrantedByBrokerAccountManager,
                    secondaryFlag,
                    supportedActionIntents,
                    apiVersion,
                    resolvedActionIntentDialogIndex,
                )
            }
        }

        18 -> {
            run {
                val end = ParcelFieldReader.readObjectHeader(parcel)
                var version = 0
                var apiVersion = 0
                var clientId = 0
                var qaMuseumSandboxOwnerId: String? = null
                var callback: IBinder? = null
                // Unlike the other tagged branches, some defaults here are non-empty: a parcel
                // lacking tag 6, 7, 10 or 11 gets GetServiceRequest.defaultScopes, a fresh empty
                // Bundle, or GetServiceRequest.defaultFeatures.
                var requestedFields: Array<Scope>? = GetServiceRequest.defaultScopes
                var extraParams: Bundle? = Bundle()
                var googleAccount: Account? = null
                var qaMuseumSandbox: Array<Feature>? = GetServiceRequest.defaultFeatures
                var features: Array<Feature>? = GetServiceRequest.defaultFeatures
                var forceSuppressFallbackSnackbars = false
                var libraryVersion = 0
                var useOpenGLES = false
                var dynamiteClientApkRemote: String? = null
                while (end > parcel.position) {
                    val header = parcel.readInt()
                    // The tags handled here are 1 to 8 and 10 to 15, the same set
                    // writeServiceRequest emits; tag 9 has no branch and would go to
                    // skipUnknownField.
                    when (header.tag) {
                        1 -> {
                            version = ParcelFieldReader.readInt(parcel, header)
                        }

                        2 -> {
                            apiVersion = ParcelFieldReader.readInt(parcel, header)
                        }

                        3 -> {
                            clientId = ParcelFieldReader.readInt(parcel, header)
                        }

                        4 -> {
                            qaMuseumSandboxOwnerId = ParcelFieldReader.readString(parcel, header)
                        }

                        5 -> {
                            callback = ParcelFieldReader.readBinder(parcel, header)
                        }

                        6 -> {
                            requestedFields = ParcelFieldReader.readTypedArray(parcel, header, Scope.CREATOR) as Array<Scope>?
                        }

                        7 -> {
                            // A tag 7 field replaces the default empty Bundle with whatever
                            // readBundle returns.
                            extraParams = ParcelFieldReader.readBundle(parcel, header)
                        }

                        8 -> {
                            googleAccount = ParcelFieldReader.readParcelable(parcel, header, Account.CREATOR) as Account?
                        }

                        10 -> {
                            qaMuseumSandbox = ParcelFieldReader.readTypedArray(parcel, header, Feature.CREATOR) as Array<Feature>?
                        }

                        11 -> {
                            features = ParcelFieldReader.readTypedArray(parcel, header, Feature.CREATOR) as Array<Feature>?
                        }

                        12 -> {
                            forceSuppressFallbackSnackbars = ParcelFieldReader.readBoolean(parcel, header)
                        }

                        13 -> {
                            libraryVersion = ParcelFieldReader.readInt(parcel, header)
                        }

                        14 -> {
                            useOpenGLES = ParcelFieldReader.readBoolean(parcel, header)
                        }

                        15 -> {
                            dynamiteClientApkRemote = ParcelFieldReader.readString(parcel, header)
                        }
                        else -> ParcelFieldReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelFieldReader.assertRead(parcel, end)
                GetServiceRequest(
                    version,
                    apiVersion,
                    clientId,
                    qaMuseumSandboxOwnerId,
                    callback,
                    requestedFields,
                    extraParams,
                    googleAccount,
                    qaMuseumSandbox,
                    features,
                    forceSuppressFallbackSnackbars,
                    libraryVersion,
                    useOpenGLES,
                    dynamiteClientApkRemote,
                )
            }
        }

        20 -> {
            // The int here is read and dropped so the position moves past it, and EmptyState is
            // returned as a single shared object; ErrorState and EmptyHolder below follow the same
            // pattern.
            parcel.readInt()
            EmptyState
        }

        21 -> {
            parcel.readInt()
            ErrorState
        }

        // GenerationsLoadingState wraps a GenerationsContent read inline, so its layout is the
        // GenerationsContent layout.
        22 -> GenerationsLoadingState(GenerationsContent.CREATOR.createFromParcel(parcel))
        26 -> {
            run {
                // A flag int comes first: 0 yields a holder of null after one int, and a non-zero
                // flag is followed by an 8-byte double. IntegerHolder below does the same with an
                // int.
                DoubleHolder(parcel.takeIf { it.readInt() != 0 }?.readDouble())
            }
        }

        27 -> {
            parcel.readInt()
            EmptyHolder
        }

        28 -> {
            run {
                IntegerHolder(parcel.takeIf { it.readInt() != 0 }?.readInt())
            }
        }

        else -> {
            run {
                // Reached for every type not listed above, with the same flag-then-double layout
                // as DoubleHolder.
                DoubleHolderFallback(parcel.takeIf { it.readInt() != 0 }?.readDouble())
            }
        }
    }

    /**
     * Each branch allocates an array whose runtime element type matches what createFromParcel
     * returns for the same type; the cast to Array<Any?> is unchecked, so storing an object of
     * another class into the result throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (type) {
        0 -> arrayOfNulls<BlueprintsUiState>(size)
        1 -> arrayOfNulls<IndexedString>(size)
        2 -> arrayOfNulls<Content>(size)
        4 -> arrayOfNulls<OverviewState>(size)
        5 -> arrayOfNulls<Error>(size)
        7 -> arrayOfNulls<FailoverContent>(size)
        8 -> arrayOfNulls<ActivityResult>(size)
        9 -> arrayOfNulls<IntentSenderRequest>(size)
        10 -> arrayOfNulls<ParcelableBinder>(size)
        11 -> arrayOfNulls<TelemetryData>(size)
        12 -> arrayOfNulls<MethodInvocation>(size)
        13 -> arrayOfNulls<SignInRequest>(size)
        14 -> arrayOfNulls<SignInResponse>(size)
        15 -> arrayOfNulls<RootTelemetryConfiguration>(size)
        16 -> arrayOfNulls<ServiceResponse>(size)
        17 -> arrayOfNulls<ConnectionTelemetryConfiguration>(size)
        18 -> arrayOfNulls<GetServiceRequest>(size)
        20 -> arrayOfNulls<EmptyState>(size)
        21 -> arrayOfNulls<ErrorState>(size)
        22 -> arrayOfNulls<GenerationsLoadingState>(size)
        26 -> arrayOfNulls<DoubleHolder>(size)
        27 -> arrayOfNulls<EmptyHolder>(size)
        28 -> arrayOfNulls<IntegerHolder>(size)
        else -> arrayOfNulls<DoubleHolderFallback>(size)
    } as Array<Any?>

    companion object {

        // Writes a GetServiceRequest in the tagged layout that branch 18 of createFromParcel
        // reads, tag for tag; the value from beginObjectHeader is passed to finishObjectHeader
        // after the last field, so every field write must sit between those two calls.
        @JvmStatic
        fun writeServiceRequest(obj: GetServiceRequest, parcel: Parcel, parcelFlags: Int) {
            // id of the object header that wraps all fields
            val header = ScriptUtils.beginObjectHeader(parcel, 0x4F45)
            // Fixed-size fields get a header declaring 4 payload bytes followed by the int itself;
            // the booleans at tags 0xC and 0xE use the same form with 1 or 0.
            ScriptUtils.writeHeader(parcel, 0x1, 4)
            parcel.writeInt(obj.version)
            ScriptUtils.writeHeader(parcel, 0x2, 4)
            parcel.writeInt(obj.apiVersion)
            ScriptUtils.writeHeader(parcel, 0x3, 4)
            parcel.writeInt(obj.clientId)
            // Strings, binders, arrays, bundles and parcelables go through ScriptUtils helpers
            // that take the tag as an argument instead of a separate writeHeader call, and
            // parcelFlags is passed on to the nested parcelable writes.
            ScriptUtils.writeStringValue(parcel, 0x4, obj.qaMuseumSandboxOwnerId)
            ScriptUtils.writeStrongBinder(parcel, 0x5, obj.callback)
            ScriptUtils.writeParcelableArray(parcel, 0x6, obj.requestedFields, parcelFlags)
            ScriptUtils.writeBundle(parcel, 0x7, obj.extraParams)
            ScriptUtils.writeParcelable(parcel, 0x8, obj.googleAccount, parcelFlags)
            // Tag 9 is never written; tags 0xA and 0xB match reader branches 10 and 11, which fill
            // qaMuseumSandbox and features.
            ScriptUtils.writeParcelableArray(parcel, 0xA, obj.qaMuseumSandbox, parcelFlags)
            ScriptUtils.writeParcelableArray(parcel, 0xB, obj.features, parcelFlags)
            ScriptUtils.writeHeader(parcel, 0xC, 4)
            parcel.writeInt(if (obj.forceSuppressFallbackSnackbars) 1 else 0)
            ScriptUtils.writeHeader(parcel, 0xD, 4)
            parcel.writeInt(obj.libraryVersion)
            ScriptUtils.writeHeader(parcel, 0xE, 4)
            parcel.writeInt(if (obj.useOpenGLES) 1 else 0)
            ScriptUtils.writeStringValue(parcel, 0xF, obj.dynamiteClientApkRemote)
            ScriptUtils.finishObjectHeader(parcel, header)
        }

        // The field id sits in the low 16 bits of a field header.
        private inline val Int.tag: Int get() = this and 0xFFFF

        // Shorthand for dataPosition, used by the tagged read loops to compare the current offset
        // with the object's end offset.
        private inline val Parcel.position: Int get() = dataPosition()
    }
}
