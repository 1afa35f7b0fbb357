/*
 * Runs one of 30 one-argument bodies chosen by selector, with no captured state. Selectors outside
 * 0 to 28 fall to the Preset body. Many bodies set a flag on a builder such as ah.l0_2 or ah.w0_2.
 * Others unwrap a Context or View one step, read a navigation tag, check destination classes to
 * pick a transition value, or copy a Content state.
 */
package app.ui

import ai.leonardo.leonardo.R
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.config2.ConfigEntry
import app.di.Content
import app.format.Preset
import app.navigation2.GenerateEntry
import app.navigation2.ImageGen
import app.navigation2.CaldaZa
import java.lang.ref.WeakReference

/**
 * Single-argument lambda whose body is picked by [selector].
 */
class NavOptionsLambda(
    @JvmField val selector: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val outer = p1
        return when (selector) {
            // Selectors 0, 13, 16, 18, 19 and 20 all do the same thing: set b on an ah.l0_2 to
            // true.
            0 -> { (outer as ah.l0_2).b = true; Unit }
            1 -> {
                val builder = outer as nz.i_2
                builder.c = true
                builder.a = true
                builder.g = true
                Unit
            }
            2 -> {
                outer as Int
                // The Int is only cast; the same a9.l0_2.a is returned for any value.
                a9.l0_2.a
            }
            3 -> {
                val list = outer as List<*>
                // The list needs at least two IntArray elements; a shorter list throws
                // IndexOutOfBoundsException.
                a9.j0_2(list[0] as IntArray, list[1] as IntArray)
            }
            4 -> {
                val context = outer as Context
                (context as? ContextWrapper)?.baseContext
            }
            5 -> {
                val context = outer as Context
                (context as? ContextWrapper)?.baseContext
            }
            6 -> {
                outer as le.c_2
                ah.s_2()
            }
            7 -> {
                val context = outer as Context
                val wrapper = context as? ContextWrapper
                wrapper?.baseContext
            }
            // Gives null for any Context that is not an Activity.
            8 -> (outer as Context) as? Activity
            9 -> (outer as ah.b0_2).c
            10 -> {
                val destination = outer as ah.b0_2
                // Only ah.d0_2 destinations yield a value, taken from their node collection g
                // using its own b; all others give null.
                if (destination is ah.d0_2) {
                    val nodes = destination.g
                    nodes.l(nodes.b)
                } else {
                    null
                }
            }
            // Null when the view has no parent or its parent is not a View.
            11 -> (outer as View).parent as? View
            12 -> {
                val tag = (outer as View).getTag(R.id.nav_controller_view_tag)
                when (tag) {
                    is WeakReference<*> -> tag.get() as ah.h0_2?
                    is ah.h0_2 -> tag
                    else -> null
                }
            }
            13 -> { (outer as ah.l0_2).b = true; Unit }
            14 -> outer as ConfigEntry
            15 -> {
                outer as String
                // Accepts every string.
                true
            }
            16 -> { (outer as ah.l0_2).b = true; Unit }
            17 -> (outer as Content).copy(showNewTerms = true)
            18 -> { (outer as ah.l0_2).b = true; Unit }
            19 -> { (outer as ah.l0_2).b = true; Unit }
            20 -> { (outer as ah.l0_2).b = true; Unit }
            21 -> {
                val scope = outer as m8.v_2<*>
                // The checked value comes from scope.b(); either listed class selects m8.h1_2.b,
                // otherwise null. Selector 23 differs only by checking ImageGen instead of
                // CaldaZa.
                if (vm.g_2.x((scope.b() as ah.l_2).b, GenerateEntry::class) ||
                    vm.g_2.x((scope.b() as ah.l_2).b, CaldaZa::class)
                ) m8.h1_2.b else null
            }
            22 -> {
                val scope = outer as m8.v_2<*>
                // Here the check uses scope.a() and a single class.
                if (vm.g_2.x((scope.a() as ah.l_2).b, CaldaZa::class)) m8.i1_2.b else null
            }
            23 -> {
                val scope = outer as m8.v_2<*>
                if (vm.g_2.x((scope.b() as ah.l_2).b, GenerateEntry::class) ||
                    vm.g_2.x((scope.b() as ah.l_2).b, ImageGen::class)
                ) m8.h1_2.b else null
            }
            24 -> {
                val scope = outer as m8.v_2<*>
                if (vm.g_2.x((scope.a() as ah.l_2).b, ImageGen::class)) m8.i1_2.b else null
            }
            // Selectors 25 and 27 set only a; 26 and 28 set both a and b.
            25 -> { (outer as ah.w0_2).a = true; Unit }
            26 -> {
                val popUpTo = outer as ah.w0_2
                popUpTo.b = true
                popUpTo.a = true
                Unit
            }
            27 -> { (outer as ah.w0_2).a = true; Unit }
            28 -> {
                val popUpTo = outer as ah.w0_2
                popUpTo.b = true
                popUpTo.a = true
                Unit
            }
            else -> (outer as Preset).value
        }
    }
}
