/*
 * Fills the same fields in two ways, chosen by kind. The no-argument constructor makes three
 * lists, each held by two fields, plus a b8.b_2 entry and q_2.a. The l_2 constructor copies the
 * model's values and builds an f_2 controller over a ug.a_2 registry, an a0_2 registry and two
 * lazy factories. updateState applies saved state once and then sets the registry to the lower of
 * hostState and maxState.
 */
package apollo.flow

import android.os.Bundle
import androidx.lifecycle.a0_2
import androidx.lifecycle.w0_2
import androidx.lifecycle.z0_2
import app.serialize.i_2
import coroutine.q_2
import app.util3.l_2
import app.util3.r_2
import app.util3.z_2
import java.io.Serializable
import java.util.ArrayList
import app.domain.models.q0_2
import app.dispatch5.e_2
import sg.f_2

// Kind 0 holds the settings read by ApolloClient; kind 1 holds state copied from a back stack entry.
class DestinationEntry {
  @JvmField val kind: Int

  @JvmField val entry: Any?

  @JvmField val destination: Any?

  @JvmField val arguments: Cloneable?

  @JvmField var hostState: Serializable?

  @JvmField val storeProvider: Any?

  @JvmField val savedState: Cloneable?

  @JvmField val controller: Any?

  @JvmField var lifecycle: Any?

  @JvmField var restored: Boolean = false

  @JvmField var id: String? = null

  @JvmField var maxState: Any? = null

  @JvmField var defaultFactory: Any? = null

  @JvmField var lazyValue: Any? = null

  constructor(model: l_2) {
    kind = 1
    this.entry = model
    destination = model.b
    arguments = model.c
    hostState = model.d
    storeProvider = model.e
    id = model.f
    savedState = model.g
    val registry = ug.a_2(model, e_2(7, model))
    controller = f_2(registry)
    // factory is read at once below, while lazyValue keeps its Lazy unread.
    val factory = lazy(q0_2(24))
    lifecycle = a0_2(model, true)
    maxState = androidx.lifecycle.p_2.INITIALIZED
    defaultFactory = factory.value as z0_2
    lazyValue = lazy(q0_2(25))
  }

  fun copyArguments(): Bundle? {
    // With no arguments the result is null; otherwise the top-level entries go into a new bundle,
    // so the caller can change it without touching arguments.
    val state = arguments as Bundle? ?: return null
    val bundle = i_2.i(*emptyArray())
    bundle.putAll(state)
    return bundle
  }

  fun updateState() {
    val registry = lifecycle as a0_2
    val stateController = controller as f_2
    // Runs only once per entry: restored is set before saved state is applied, and w0_2.c is
    // called only when storeProvider is non-null.
    if (!restored) {
      stateController.a.a()
      restored = true
      if (storeProvider as r_2? != null) {
        w0_2.c(entry as l_2)
      }
      stateController.a(savedState as Bundle?)
    }
    // The lifecycle never goes beyond the lower of the two states.
    val host = hostState as androidx.lifecycle.p_2
    val max = maxState as androidx.lifecycle.p_2
    // Example: a host ordinal of 3 and a max ordinal of 2 send max to g; equal ordinals also pick
    // max.
    if (host.ordinal < max.ordinal) {
      registry.g(host)
      return
    }
    registry.g(max)
  }

  override fun toString(): String {
    when (kind) {
      1 -> return "${l_2::class.simpleName}($id) destination=${destination as z_2?}"
      else -> return super.toString()
    }
  }

  constructor() {
    kind = 0
    this.entry = b8.b_2(1)
    destination = ArrayList<Any?>()
    arguments = destination as Cloneable
    hostState = ArrayList<Any?>()
    storeProvider = hostState
    savedState = ArrayList<Any?>()
    controller = savedState
    lifecycle = q_2.a
    restored = true
  }
}
