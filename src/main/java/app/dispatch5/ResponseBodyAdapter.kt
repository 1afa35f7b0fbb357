/*
 * Adapts an hm.c_2 to d_2 by delegating each override to it; f() is true only for hm.g_2 sources.
 */
package app.dispatch5

import heap.io.b0_2
import zx.d0_2
import zx.d_2

class ResponseBodyAdapter(val source: hm.c_2) : d_2() {
  override fun a(): Long {
    return this.source.n()
  }

  override fun b(): d0_2 {
    return cy.c_2.a(this.source.b())
  }

  override fun f(): Boolean {
    return this.source is hm.g_2
  }

  override fun m(sink: b0_2) {
    this.source.m(sink)
  }
}
