/*
 * Exposes System.currentTimeMillis as a () -> Long function object.
 */
package app.auth

object CurrentTimeMillisReference : () -> Long {
  override fun invoke() = System.currentTimeMillis()
}
