/*
 * Collects unrelated stateless helpers in one companion object. They cover attribute-map lookups
 * and merges, mapping a user record to a plan state and building a default user record, text-range
 * shifting after a deletion, channel creation by capacity, code-point reads, credential building,
 * parsing an auth response, time conversions, walking up a Context chain and
 * version parsing. No helper keeps state between calls, and none depends on another having run
 * first. The only links between them are direct calls: credential building uses newAttributes and
 * putIfNotNull, setIfAbsentNotNull uses setIfAbsent, and putAll uses getRequired.
 */
package app.blueprint3

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Parcelable
import android.view.MotionEvent
import androidx.lifecycle.e1_2
import app.core3.TokenBalance
import app.format.PlanTier
import app.generation.model.BasicPlan
import app.generation.model.FreePlan
import app.generation.model.FreePlusPlan
import app.generation.model.FuturePlan2
import app.generation.model.ProPlan
import app.generation.model.StandardPlan
import app.generation.model.VideoModel
import app.gif.GifException
import app.gif.VideoInfo
import app.payment.FlagSet
import app.payment.GooglePayOption
import app.payment.UserDetails
import app.util.version.VersionNumber
import aws.smithy.kotlin.runtime.collections.AttributeKey
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.channels.BufferOverflow
import java.io.File
import java.io.IOException

/**
 * The class has no instance members, so every helper is reached through the companion and works
 * only on its arguments.
 */
abstract class ContentParams : il.l_2 {

    companion object {
        const val DEFAULT_FLAGS: Int = 0

        /**
         * Turns a null lookup into an IllegalStateException that names the key, so callers get a
         * non-null value or fail at once.
         */
        fun <T : Any> getRequired(attributes: uk.b_2, key: AttributeKey<T>): T =
            attributes.d(key) ?: throw IllegalStateException("No instance for $key")
        
        /**
         * An existing value is never overwritten, so the first value set for a key wins.
         */
        fun <T : Any> setIfAbsent(attributes: uk.l_2, key: AttributeKey<T>, value: T) {
            if (!attributes.c(key)) {
                attributes.a(key, value)
            }
        }

        /**
         * A null value is ignored rather than stored, and a value already set for the key is kept.
         */
        fun <T : Any> setIfAbsentNotNull(context: rl.a_2, key: AttributeKey<T>, value: T?) {
            if (value != null) setIfAbsent(context, key, value)
        }

        fun sendZeroValue(target: zy.t_2) {
            target.o(zy.x0_2.ZERO)
        }

        fun writeZeroValue(target: zy.t_2) {
            target.n(zy.x0_2.ZERO)
        }

        fun storeZeroValue(target: zy.t_2) {
            target.l(zy.x0_2.ZERO)
        }
        
        /**
         * Unlike setIfAbsent, this replaces any existing value for the key whenever the new value
         * is non-null.
         */
        fun <T : Any> putIfNotNull(attributes: uk.c_2, key: AttributeKey<T>, value: T?) {
            if (value != null) {
                attributes.a(key, value)
            }
        }

        fun resolveResult(status: Status, parcelable: Parcelable, source: sq.f_2) {
            // Any value of status.a above zero counts as failure, and the parcelable is then
            // dropped; a zero or negative value delivers the parcelable instead.
            if (status.a > 0) {
                // The exception class is chosen by whether status.c is present, so callers can
                // tell the two failure kinds apart.
                val exception = if (status.c != null) vp.j_2(status) else vp.d_2(status)
                source.a.g(exception)
                return
            }
            source.a.h(parcelable)
        }

        fun toMutableAttributes(attributes: uk.b_2): uk.c_2 = uk.c_2(attributes)

        fun toPlanState(user: UserDetails): SetUserState {
            val flags = user.featureFlags
            // The fourth token argument comes from the feature flags, not from the user's token
            // counts.
            val tokenBalance = TokenBalance(user.subscriptionTokens, user.topUpTokens, user.predictionTokens, flags.d)
            val tier = when (user.plan) {
                FreePlan -> PlanTier.Free
                FreePlusPlan -> PlanTier.FreePlus
                BasicPlan -> PlanTier.Basic
                StandardPlan -> PlanTier.Standard
                ProPlan -> PlanTier.Pro
                is FuturePlan2 -> PlanTier.Free
            }
            return SetUserState(tokenBalance, tier, flags.a)
        }
        
        /**
         * Tries to attach a diagnostic ma.f_2 to e as a suppressed exception and returns whether
         * the provider's result qualified. A qualifying result either has b set with some entry in
         * a holding a non-null b, or has b unset with a non-empty a.
         */
        fun reportFailure(e: Throwable, provider: () -> ma.a_2?): Boolean {
            val exceptions = e.suppressedExceptions
            // If an ma.f_2 is already attached, nothing is added and false is returned, so
            // repeated calls on the same throwable attach it only once.
            if (exceptions.any { it is ma.f_2 }) {
                return false
            }
            var condition = false
            val suppressed: Throwable? = try {
                val result = provider.invoke()
                if (result != null) {
                    condition = if (result.b) result.a.any { request -> request.b != null }
                    else result.a.isNotEmpty()
                }
                if (condition) ma.f_2(result!!) else null
            } catch (t: Throwable) {
                t
            }
            if (suppressed != null) {
                e.addSuppressed(suppressed)
            }
            return condition
        }

        /**
         * Builds a new list and leaves the given state unchanged. An out-of-range currentStepIndex
         * throws IndexOutOfBoundsException.
         */
        fun replaceItem(guard: ActionGuard, state: BlueprintsStoreState): BlueprintsStoreState {
            val list = state.steps.toMutableList()
            list[state.currentStepIndex] = guard
            return state.copy(steps = list)
        }

        /**
         * Adjusts range for a deleted span. Take range 5..10: deleting 2..4 shifts it to 3..8, and
         * deleting 12..14 leaves it unchanged.
         */
        fun subtractRange(range: Long, deleted: Long): Long {
            var start = xb.u0.f(range)
            var end = xb.u0.e(range)
            val startVsEnd = xb.u0.f(deleted).compareTo(xb.u0.e(range))
            return when {
                // This branch runs only when the two spans overlap; spans that merely touch fall
                // to the cases below.
                startVsEnd < 0 && xb.u0.f(range).compareTo(xb.u0.e(deleted)) < 0 -> {
                    // When the deleted span covers the whole range, the range collapses to an
                    // empty range at the deletion's start, e.g. 5..10 minus 4..11 gives 4..4.
                    if (xb.u0.f(deleted).compareTo(xb.u0.f(range)) <= 0 && xb.u0.e(range).compareTo(xb.u0.e(deleted)) <= 0) {
                        start = xb.u0.f(deleted)
                        end = start
                    } else if (xb.u0.f(range).compareTo(xb.u0.f(deleted)) <= 0 && xb.u0.e(deleted).compareTo(xb.u0.e(range)) <= 0) {
                        val length = xb.u0.d(deleted)
                        end -= length
                    } else {
                        val deletedStart = xb.u0.f(deleted)
                        // When the deletion overlaps the range's front, the start moves to the
                        // deletion's start and the end moves back by the deleted length, e.g.
                        // 5..10 minus 3..7 gives 3..6. When it overlaps the back, the end is cut
                        // at the deletion's start, e.g. 2..8 minus 6..10 gives 2..6.
                        if (!(start >= xb.u0.e(deleted) || deletedStart > start)) {
                            val newStart = xb.u0.f(deleted)
                            val length = xb.u0.d(deleted)
                            start = newStart
                            end -= length
                        } else {
                            end = xb.u0.f(deleted)
                        }
                    }
                    xb.r_2.b(start, end)
                }
                // A deletion wholly after the range leaves it as it is.
                end <= xb.u0.f(deleted) -> xb.r_2.b(start, end)
                else -> {
                    val startShift = xb.u0.d(deleted)
                    start -= startShift
                    val endShift = xb.u0.d(deleted)
                    end -= endShift
                    xb.r_2.b(start, end)
                }
            }
        }

        // 初始化默认值
        fun defaultConfig(): UserDetails {
            // The plan is fixed to FreePlan, so isPaid, aboveFreePlus and hasPaidFeatures all come
            // out false. The last flag holds only if FreePlan's tier compares at least as high as
            // BasicPlan's.
            val plan: VideoModel = FreePlan
            val isPaid = plan != FreePlan
            val isFree = plan == FreePlan
            val paymentOption = GooglePayOption.a
            val aboveFreePlus: Boolean = !isFree && plan != FreePlusPlan && paymentOption == GooglePayOption.a
            val hasPaidFeatures = plan != FreePlan
            val basicPlan: VideoModel = BasicPlan
            val flags = FlagSet(isPaid, aboveFreePlus, hasPaidFeatures, plan.tier.compareTo(basicPlan.tier) >= 0)
            return UserDetails(
                "id",
                null,
                "userId",
                null,
                0,
                0,
                0,
                0,
                hx.t_2.a,
                plan,
                null,
                false,
                null,
                null,
                paymentOption,
                null,
                null,
                null,
                null,
                false,
                flags
            )
        }

        /**
         * The capacity picks the channel kind. Zero with SUSPEND gives a channel of capacity zero,
         * and Int.MAX_VALUE always gives an unbounded-capacity channel and ignores the overflow
         * policy. Any other capacity uses ry.q_2 once the policy is not SUSPEND.
         */
        fun createChannel(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): ry.e_2 = when (capacity) {
            -2 -> if (onBufferOverflow == BufferOverflow.SUSPEND) ry.e_2(ry.h_2.b, null) else ry.q_2(1, onBufferOverflow, null)
            -1 -> {
                // The conflated case already drops the oldest item, so any other overflow policy
                // is rejected with IllegalArgumentException.
                require(onBufferOverflow == BufferOverflow.SUSPEND) {
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                }
                ry.q_2(1, BufferOverflow.DROP_OLDEST, null)
            }
            0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                ry.e_2(0, null)
            } else {
                ry.q_2(1, onBufferOverflow, null)
            }
            Int.MAX_VALUE -> ry.e_2(Int.MAX_VALUE, null)
            else -> if (onBufferOverflow == BufferOverflow.SUSPEND) ry.e_2(capacity, null) else ry.q_2(capacity, onBufferOverflow, null)
        }

        /**
         * Runs block once. Its result is returned unchanged, and any non-IOException passes
         * through as thrown.
         */
        suspend fun readFileWithRetry(file: File, block: suspend () -> Any?): Any? {
            return try {
                block()
            } catch (e: IOException) {
                // A vd.c_2 is rethrown as a new vd.c_2 that names the file and keeps the original
                // as its cause. Any other IOException is replaced by the exception that
                // diagnoseFileError builds.
                when (e) {
                    is vd.c_2 -> throw vd.c_2("Corruption in file $file", e)
                    else -> throw diagnoseFileError(file, e)
                }
            }
        }
        
        fun castOrThrow(type: kotlin.reflect.KClass<*>, value: Any?) {
            // KClass.isInstance is false for null, so a null value always throws here.
            if (!type.isInstance(value)) {
                throw ClassCastException("Value cannot be cast to ${type.qualifiedName}")
            }
        }

        fun requireNonNull(o: Any?) {
            if (o == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * If the unit at index is a high surrogate followed by a low surrogate, the pair is
         * combined into one code point; otherwise the single UTF-16 unit is returned, even an
         * unpaired surrogate. An index outside 0 until length throws.
         */
        fun codePointAt(index: Int, s: String): Int {
            if (index < 0 || index >= s.length) {
                throw IndexOutOfBoundsException()
            }
            val high = s[index]
            if (Character.isHighSurrogate(high) && index + 1 < s.length) {
                val low = s[index + 1]
                if (Character.isLowSurrogate(low)) {
                    return Character.toCodePoint(high, low)
                }
            }
            return high.code
        }
        
        /**
         * The index is exclusive: the unit just before it is read, and a pair is combined
         * backwards when a high surrogate precedes a low one. Index 0 has nothing before it and
         * throws.
         */
        fun codePointBefore(index: Int, s: String): Int {
            val i = index - 1
            if (i < 0 || i >= s.length) {
                throw IndexOutOfBoundsException()
            }
            val low = s[i]
            if (Character.isLowSurrogate(low) && i - 1 >= 0) {
                val high = s[i - 1]
                if (Character.isHighSurrogate(high)) {
                    return Character.toCodePoint(high, low)
                }
            }
            return low.code
        }
        
        fun combineOf(vararg ds: Function1<*, *>): ff.w_2 {
            // An empty argument list fails with IllegalArgumentException.
            require(ds.isNotEmpty())
            return ff.w_2(1, ds)
        }

        @Suppress("UNCHECKED_CAST")
        fun <T : Comparable<*>> compareNullable(left: T?, right: T?): Int {
            // Null sorts before any value. The identity check returns 0 when both are null or are
            // the same object, before compareTo is reached.
            return when {
                left === right -> 0
                left == null -> -1
                right == null -> 1
                else -> (left as Comparable<Any>).compareTo(right)
            }
        }

        fun createProvider(name: String, type: kotlin.reflect.KClass<*>, factory: kotlin.jvm.functions.Function2<*, *, *>): cu.d_2 = cu.d_2(name, type, cu.f_2(factory))

        /**
         * audienceId has no default but follows defaulted parameters, so callers that skip
         * expiration or accountId must pass it by name.
         */
        fun createCredentials(accessKeyId: String, secretAccessKey: String, sessionToken: String?, expiration: im.d_2? = null, accountId: String? = null, audienceId: String?): jk.e_2 {
            // When both optional ids are null, the shared uk.i_2.a is passed and no new attribute
            // map is allocated. Otherwise a fresh map gets only the ids that are non-null.
            val attributes: uk.b_2 = if (!(accountId == null && audienceId == null)) {
                val mutable = newAttributes()
                putIfNotNull(mutable, ll.b_2.a, accountId)
                putIfNotNull(mutable, fj.a_2.b, audienceId)
                mutable
            } else {
                uk.i_2.a
            }
            return jk.c_2.a(accessKeyId, secretAccessKey, sessionToken, expiration, attributes, 16)
        }

        fun parseAuthResult(deserializer: xl.d_2): fk.p_2 {
            val builder = androidx.recyclerview.widget.b_2(0)
            val accessToken = vl.j_2(vl.m_2.j, arrayOf<vl.d_2>(xl.h_2("AccessToken")).toSet(), 0)
            val expiresIn = vl.j_2(vl.m_2.f, arrayOf<vl.d_2>(xl.h_2("ExpiresIn")).toSet(), 0)
            val idToken = vl.j_2(vl.m_2.j, arrayOf<vl.d_2>(xl.h_2("IdToken")).toSet(), 0)
            val newDeviceMetadata = vl.j_2(vl.m_2.k, arrayOf<vl.d_2>(xl.h_2("NewDeviceMetadata")).toSet(), 0)
            val refreshToken = vl.j_2(vl.m_2.j, arrayOf<vl.d_2>(xl.h_2("RefreshToken")).toSet(), 0)
            val tokenType = vl.j_2(vl.m_2.j, arrayOf<vl.d_2>(xl.h_2("TokenType")).toSet(), 0)
            // All six fields are registered on one descriptor before deserializing starts, so each
            // index returned by struct.v() can be matched against a field's b.
            val descriptor = mf.z_2(12, false)
            descriptor.p(accessToken)
            descriptor.p(expiresIn)
            descriptor.p(idToken)
            descriptor.p(newDeviceMetadata)
            descriptor.p(refreshToken)
            descriptor.p(tokenType)
            val struct = deserializer.e(vl.k_2(descriptor))
            // Reads fields in whatever order they arrive until struct.v() yields null. An index
            // matching no declared field goes to struct.f(), so extra fields do not stop the
            // parse.
            while (true) {
                val index = struct.v()
                when (index) {
                    accessToken.b -> builder.b = struct.p()
                    expiresIn.b -> builder.a = struct.i()
                    idToken.b -> builder.c = struct.p()
                    // The nested metadata object is read with its own two-field descriptor and
                    // loop, and is stored only after that inner loop ends.
                    newDeviceMetadata.b -> {
                        val deviceBuilder = dt.n_2()
                        val deviceGroupKey = vl.j_2(vl.m_2.j, arrayOf<vl.d_2>(xl.h_2("DeviceGroupKey")).toSet(), 0)
                        val deviceKey = vl.j_2(vl.m_2.j, arrayOf<vl.d_2>(xl.h_2("DeviceKey")).toSet(), 0)
                        val deviceStruct = l4.j_2.x(l4.j_2.u(deviceGroupKey, deviceKey), deserializer)
                        while (true) {
                            val deviceIndex = deviceStruct.v()
                            when (deviceIndex) {
                                deviceGroupKey.b -> deviceBuilder.a = deviceStruct.p()
                                deviceKey.b -> deviceBuilder.b = deviceStruct.p()
                                null -> break
                                else -> deviceStruct.f()
                            }
                        }
                        builder.d = fk.b3_2(deviceBuilder)
                    }
                    refreshToken.b -> builder.e = struct.p()
                    tokenType.b -> builder.f = struct.p()
                    null -> break
                    else -> struct.f()
                }
            }
            return fk.p_2(builder)
        }

        fun fromMillis(millis: Long, companion: im.a_2): im.d_2 {
            // Splits millis into whole seconds and a nanosecond remainder: 1500 gives 1 second and
            // 500000000 nanos. For negative input both parts are negative, so -1500 gives -1
            // second and -500000000 nanos.
            return companion.a(((millis - 1000 * (millis / 1000)) * 1000000).toInt(), millis / 1000)
        }

        /**
         * wt.b_2 holders are unwrapped recursively until a wt.a_2 is found, which is then cast. A
         * component of the wrong class makes the cast throw ClassCastException, and any other
         * holder type raises IllegalStateException.
         */
        fun resolveComponent(component: Any, c1: Class<*>): Any? = when (component) {
            is wt.a_2 -> c1.cast(component)
            is wt.b_2 -> resolveComponent(component.b(), c1)
            else -> throw IllegalStateException(
                "Given component holder ${component.javaClass} does not implement" +
                    " ${wt.a_2::class.java} or ${wt.b_2::class.java}"
            )
        }

        fun findApplication(context: Context): Application {
            var baseContext = context
            // Follows baseContext links down a chain of ContextWrapper objects. A chain that ends
            // in a non-wrapper Context without reaching an Application throws.
            while (true) {
                when {
                    baseContext is Application -> return baseContext
                    baseContext is ContextWrapper -> baseContext = baseContext.baseContext
                    else -> throw IllegalStateException("Could not find an Application in the given context: $context")
                }
            }
        }

        fun toEpochMillis(time: im.d_2): Long {
            val instant = time.a
            // Sub-millisecond nanos are dropped: 1 second plus 500999999 nanos gives 1500.
            return instant.epochSecond * 1000 + instant.nano / 1000000
        }

        fun getViewModel(viewModelStore: e1_2): ah.s_2 {
            val provider = be.w_2(viewModelStore, ah.t_2.a, le.a_2.b)
            val modelClass = ah.s_2::class
            val qualifiedName = modelClass.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key follows the ViewModelProvider default-key format, so this lookup finds the
            // same instance as a plain get of the same class on that store.
            return provider.F("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass)
        }

        fun newAttributes(): uk.c_2 = uk.c_2(uk.i_2.a)

        fun parseVersion(rawVersion: String): VersionNumber {
            val parts = ey.j_2.S0(rawVersion.trim().toString(), '-')
            val list = mutableListOf<Int>()

            // Each dot-separated segment is cut at its first non-digit: "2b" becomes 2, and "x"
            // becomes an empty string.
            for (part in parts.split('.')) {
                var versionPart = part
                for (i in versionPart.indices) {
                    if (!Character.isDigit(versionPart[i])) {
                        versionPart = versionPart.substring(0, i)
                        break
                    }
                }

                var iVal = versionPart.toIntOrNull()
                // Segments that are empty, or too long to fit in an Int, become 0 instead of
                // failing the parse.
                if (iVal == null) {
                    iVal = 0
                }
                list.add(iVal)
            }
            return VersionNumber(list)
        }

        /**
         * Every bit of source must be set on the event; sharing only some of the bits is not
         * enough.
         */
        fun hasSource(event: MotionEvent, source: Int): Boolean = (event.source and source) == source

        fun putAll(attributes: uk.l_2, other: uk.b_2) {
            for (key in other.b()) {
                @Suppress("UNCHECKED_CAST")
                key as AttributeKey<Any>
                // getRequired throws if a key listed by other has no instance. Values from other
                // replace any that attributes already holds for the same key.
                val instance = getRequired(other, key)
                attributes.a(key, instance)
            }
        }
    }
}
