/*
 * Compares a holder's reference with the value nested inside its result state and returns a
 * Boolean. Modes 0 and 1 give false for a null holder and otherwise delegate to a fresh instance
 * in mode 2.
 */
package app.media3

class StateMatchCheck(public val holder: ParcelableMarker3?, public val mode: Int) : () -> Any? {
  public override fun invoke(): Any? {
    when (mode) {
          0 -> {
              val holder = this.holder
              return if (holder != null)  StateMatchCheck(holder, 2).invoke() as Boolean else  false
            }
          1 -> {
              val holder = this.holder
              return if (holder != null)  StateMatchCheck(holder, 2).invoke() as Boolean else  false
            }
          else -> {
              // True when the held reference equals the one inside the current state value.
              val holder = this.holder!!
              val config = holder.reference
              val value = holder.resultState.value as xb.s0_2?
              var current: xb.g_2? = null
              val paragraph: xb.r0_2? = value?.a
              // If the state value or its a is null, current stays null, so the result is true
              // only when reference is also null.
              if (value != null && paragraph != null) {
                  current = paragraph.a
                }
              return config == current
            }
        }
  }
}
