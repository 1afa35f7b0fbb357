/*
 * Runs one disposal action, chosen by kind, when b() is called. The actions are: release a dialog
 * entry from its navigator and registry; call b on the owner's lifecycle with the hd.n_2 item;
 * save or drop a child registry entry; or remove an owner from a registry and from e of an m8.v_2.
 */
package app.dispatch2

import app.callbacks.u0

import app.generation.a1_2

import k8.o0_2
import ea.*

class DisposeEffect(
    @JvmField val owner: Any?,
    @JvmField val item: Any?,
    @JvmField val registry: Any?,
    @JvmField val kind: Int
) : x9.z_2 {

    // Selects kind 4, which is handled by the else branch. The parameters arrive in a different
    // order from the primary constructor's.
    constructor(registry: la.s_2, owner: Any?, item: m8.v_2) : this(owner, item, registry, 4)

    override fun b() {
        when (this.kind) {
            0 -> {
                val navigator: u0 = this.owner as DialogRouteNavigator
                val key = this.item as ah.l_2
                navigator.b().c(key)
                (this.registry as la.s_2).remove(key)
                return
            }
            1 -> {
                (this.owner as androidx.lifecycle.x_2).lifecycle.b(this.item as hd.n_2)
                val instance = (this.registry as kotlin.jvm.internal.x_2).a as a1_2?
                return
            }
            2 -> {
                (this.owner as androidx.lifecycle.x_2).lifecycle.b(this.item as hd.n_2)
                val dec31 = (this.registry as kotlin.jvm.internal.x_2).a as v7.c_2?
                dec31?.a()
                return
            }
            3 -> {
                val parent = this.owner as ka.f_2
                val childViewModel: o0_2 = parent.b
                val key = this.item
                val data = childViewModel.k(key)
                val viewModel = this.registry as ka.k_2
                // This identity check means saved data is written only while the entry under key
                // is still this exact view model, so a different one registered under the same key
                // is left alone.
                if (data === viewModel) {
                    val childRegistry = parent.a
                    val data2 = viewModel.e()
                    // Drop the saved entry once nothing is left to restore
                    if (data2.isEmpty()) {
                        childRegistry.remove(key)
                    } else {
                        childRegistry.put(key, data2)
                    }
                }
                return
            }
            else -> {
                (this.registry as la.s_2).remove(this.owner)
                (this.item as m8.v_2).e.k(this.owner)
                return
            }
        }
    }
}
