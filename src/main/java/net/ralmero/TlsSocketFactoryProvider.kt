/*
 * Supplies a new TlsSocketFactory in mode 0, limited to TLSv1.2, on each invoke.
 */
package net.ralmero

import kotlin.jvm.functions.Function0

object TlsSocketFactoryProvider : Function0<TlsSocketFactory> {
	override fun invoke(): TlsSocketFactory = TlsSocketFactory(0)
}
