/*
 * Computes a per-component decay from a start vector and a velocity. The decaying constructor
 * stores the converted start, the velocity, the end value and velocity, and the duration. Then b
 * and f return the velocity and value at a play time, switching to the stored end once
 * c(playTimeNanos) is true. Per-component math goes through the d0_2 helper and the m8.v0 decay it
 * holds. The other constructor only fills f, g and h with empty ConcurrentLinkedDeque instances
 * and keeps b.
 */
package io.sentry.android.core

import app.runtime.d0_2
import io.sentry.android.core.internal.util.t_2
import java.util.concurrent.ConcurrentLinkedDeque

/**
 * A decay animation which calculates values in each frame by a decay function based on the
 * provided initial velocity and initial value. Built with the other constructor, it only holds
 * three empty queues.
 */
class n1_2 : u8.f_2 {
    var c: Any?
    var e: Any?
    var d: Any?
    val f: Any
    val g: Any
    val h: Any?
    var a: Long
    val b: Any

    /**
     * Creates a decay animation starting at [initialValue] with [initialVelocityVector],
     * converting values with [typeConverter].
     */
    constructor(decaySpec: u8.t_2, typeConverter: u8.u1_2, initialValue: Any?, initialVelocityVector: androidx.compose.animation.core.AnimationVector) {
        // The helper holds the spec's decay, and its scratch vectors c and d are created from the
        // start vector on first use.
        val helper = d0_2(29, decaySpec.a)
        b = helper
        c = typeConverter
        d = initialValue
        val initialVector = typeConverter.a.invoke(initialValue) as androidx.compose.animation.core.AnimationVector
        e = initialVector
        f = u8.d_2.k(initialVelocityVector)
        // h is the target value, converted back from the helper's z of start and velocity, and it
        // is what f and g return once play time is over.
        h = typeConverter.b.invoke(helper.z(initialVector, initialVelocityVector))
        if (helper.d == null) {
            helper.d = initialVector.c()
        }
        val velocityVector = helper.d as androidx.compose.animation.core.AnimationVector
        val size = velocityVector.b()
        var durationNanos = 0L
        // Duration is the largest per-component time: exp of b(velocity) over (t8.k1_2.a - 1),
        // times 1000, truncated to Long, then times 1000000. The result is whole milliseconds in
        // nanoseconds, so 250.5 becomes 250000000.
        for (i in 0 until size) {
            val floatDecay = helper.b as m8.v0
            val velocity = initialVelocityVector.a(i)
            durationNanos = Math.max(
                durationNanos,
                (Math.exp((floatDecay.b as ba.a_2).b(velocity) / (t8.k1_2.a - 1.0)) * 1000.0).toLong() * 1000000L
            )
        }
        a = durationNanos
        // g is the helper's velocity at the computed end time.
        g = u8.d_2.k(helper.A(durationNanos, initialVector, initialVelocityVector))
        val endVelocity = g as androidx.compose.animation.core.AnimationVector
        val endSize = endVelocity.b()
        // This loop leaves every end-velocity component at zero, with either sign.
        for (i in 0 until endSize) {
            val velocity = endVelocity.a(i)
            // keep the end velocity within the spec's velocity threshold
            endVelocity.e(i, velocity.coerceIn(-0.0f, 0.0f))
        }
    }

    override fun a(): Boolean {
        return false
    }

    override fun b(playTimeNanos: Long): androidx.compose.animation.core.AnimationVector {
        if (!c(playTimeNanos)) {
            return (b as d0_2).A(playTimeNanos, e as androidx.compose.animation.core.AnimationVector, f as androidx.compose.animation.core.AnimationVector)
        }
        return g as androidx.compose.animation.core.AnimationVector
    }

    override fun d(): Long {
        return a
    }

    override fun e(): u8.u1_2 {
        return c as u8.u1_2
    }

    override fun f(playTimeNanos: Long): Any? {
        if (!c(playTimeNanos)) {
            val convert = (c as u8.u1_2).b
            val helper = b as d0_2
            val initialVector = e as androidx.compose.animation.core.AnimationVector
            val initialVelocity = f as androidx.compose.animation.core.AnimationVector
            if (helper.c == null) {
                helper.c = initialVector.c()
            }
            val valueVector = helper.c as androidx.compose.animation.core.AnimationVector
            val size = valueVector.b()
            for (i in 0 until size) {
                val target = helper.c as androidx.compose.animation.core.AnimationVector
                val floatDecay = helper.b as m8.v0
                val value = initialVector.a(i)
                val velocity = initialVelocity.a(i)
                // Play time is cut to whole milliseconds, and fraction is elapsed time over the
                // fling's duration, or 1 when that duration is 0 or less. For example, 300 ms into
                // 600 ms gives 0.5.
                val playTimeMillis = playTimeNanos / 1000000L
                val fling = (floatDecay.b as ba.a_2).a(velocity)
                val durationMillis = fling.c
                val fraction = if (durationMillis > 0L) playTimeMillis.toFloat() / durationMillis else 1.0f
                // Each component is its start plus sign(fling.a) times fling.b times the a of
                // t8.d_2.a at that fraction.
                target.e(i, Math.signum(fling.a) * fling.b * t8.d_2.a(fraction).a + value)
            }
            // helper.c is reused across calls, so each value is converted from the same scratch
            // vector.
            return convert.invoke(helper.c as androidx.compose.animation.core.AnimationVector)
        }
        return h
    }

    override fun g(): Any? {
        return h
    }

    /**
     * This form sets a to 0 and leaves c, d and e null.
     */
    constructor(b: t_2) {
        c = null
        e = null
        d = null
        f = ConcurrentLinkedDeque<Any>()
        g = ConcurrentLinkedDeque<Any>()
        h = ConcurrentLinkedDeque<Any>()
        a = 0L
        this.b = b
    }
}
