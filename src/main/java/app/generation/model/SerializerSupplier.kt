/*
 * Invoking it returns a value chosen by index and computed afresh on every call. Indices 13 to 17
 * give ObjectSerializer instances for the five plan objects, 19 gives null, 20 and 21 give fixed
 * strings, 22 gives an Android check, 23 gives File.separator, and other indices return the
 * results of other calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.generation.model

import java.io.File
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer

/**
 * Supplies the value selected by [index]; mostly lazily built serializers.
 */
class SerializerSupplier(@JvmField val index: Int) : () -> Any? {

    /**
     * Any index not listed, including every value below 10 or above 28, falls to the else branch.
     */
    override operator fun invoke(): Any? = when(index) {
        10 -> mz.d_2(TagPayloadSerializer, 0)
        11 -> mz.d_2(StringSerializer, 0)
        12 -> SubscriptionPlanSerializerSupplier()()
        13 -> ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Basic", BasicPlan, emptyArray())
        14 -> ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Free", FreePlan, emptyArray())
        15 -> ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.FreePlus", FreePlusPlan, emptyArray())
        16 -> ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Pro", ProPlan, emptyArray())
        17 -> ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Standard", StandardPlan, emptyArray())
        // Index 18 never produces a value; each invocation throws.
        18 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
        19 -> null
        20 -> "refreshing IMDS token"
        21 -> "refreshing credentials cache"
        22 -> {
            // True only when Class.forName can load android.os.Build; a ClassNotFoundException
            // leaves it false.
            var isAndroid = false
            try {
                Class.forName("android.os.Build")
                isAndroid = true
            } catch (e: ClassNotFoundException) {
                // Not running on Android.
            }
            isAndroid
        }
        23 -> File.separator
        24 -> com.braze.events.c_2.o()
        25 -> com.braze.events.c_2.M()
        26 -> com.braze.events.c_2.N()
        27 -> com.braze.events.c_2.n()
        28 -> com.braze.events.c_2.w()
        else -> com.braze.events.c_2.Y()
    }
}
