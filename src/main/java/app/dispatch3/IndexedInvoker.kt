/*
 * Turns a fixed integer and object into one deferred call: invoke() matches index against a table
 * of 29 numbered cases plus a default, casts target to the type that case expects and returns
 * whatever the called function returns. Both fields are set only at construction, so each instance
 * always makes the same call.
 */
package app.dispatch3

import android.view.View
import app.core.b7_2
import app.core.de_2
import app.core.e2_2
import app.core.e9_2
import app.core.ff_2
import app.core.g6_2
import app.core.gf_2
import app.core.h9_2
import app.core.hd_2
import app.core.hf_2
import app.core.id_2
import app.core.jf_2
import app.core.ki_2
import app.core.n7
import app.core.oi_2
import app.core.pi_2
import app.core.q8_2
import app.core.qf_2
import app.core.rh_2
import app.core.tf_2
import app.core.u8_2
import app.core.v6_2
import app.core.w7_2
import app.core.wh_2
import app.core.x9_2
import app.core.xa_2
import app.core.xf_2
import app.core.ya_2
import app.core.yf_2
import app.core.yg_2
import app.core.zd_2
import com.google.android.gms.tasks.Task
import functions.NullaryFunction
import java.io.File

/** Runs one of several fixed operations on [target]; [index] selects which one. */
class IndexedInvoker(@JvmField val index: Int, @JvmField val target: Any?) : NullaryFunction {
    /**
     * A target of the wrong type, or null, fails its cast and throws only when invoke() runs, not
     * when the instance is built.
     */
    override fun invoke(): Any? = when (index) {
        0 -> de_2.a(target as zd_2)
        1 -> e2_2.b(target as yg_2)
        // Generic arguments are erased, so this cast only checks that target is some Set.
        2 -> e9_2.a(target as Set<*>)
        3 -> ff_2.a(target as hf_2)
        4 -> g6_2.a(target as g6_2)
        5 -> gf_2.b(target as bo.app.k_2)
        6 -> bo.app.h_2.a(target as bo.app.h_2)
        7 -> h9_2.a(target as h9_2)
        8 -> hd_2.a(target as id_2)
        9 -> ki_2.a(target as pi_2)
        10 -> bo.app.n0_2.b(target as View)
        11 -> n7.a(target as n7)
        12 -> n7.b(target as ya_2)
        13 -> n7.a(target as xa_2)
        14 -> n7.a(target as b7_2)
        15 -> oi_2.b(target as Map<*, *>)
        16 -> bo.app.q0_2.b(target as bo.app.x_2)
        17 -> bo.app.q0_2.a(target as bo.app.r_2)
        18 -> bo.app.q0_2.a(target as bo.app.q0_2)
        19 -> q8_2.a(target as jf_2)
        20 -> rh_2.a(target as rh_2)
        21 -> bo.app.u0.a(target as bo.app.u0)
        22 -> u8_2.a(target as kotlin.jvm.internal.v_2)
        23 -> v6_2.a(target as qf_2)
        24 -> w7_2.a(target as w7_2)
        // Same function name as case 24, but the Long cast selects a different overload.
        25 -> w7_2.a(target as Long)
        // This checks the runtime array type, so an Array<Any> holding only File objects still
        // fails.
        26 -> wh_2.a(target as Array<File>)
        27 -> x9_2.a(target as Task<*>)
        // Any index outside 0 to 28, including negatives, falls through to the default branch
        // below.
        28 -> xf_2.a(target as tf_2)
        else -> xf_2.a(target as yf_2)
    }
}
