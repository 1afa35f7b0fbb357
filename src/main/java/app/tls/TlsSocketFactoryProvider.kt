/*
 * Supplies a new TlsSocketFactory in mode 0, pinned to TLSv1.2, on each call.
 */
package app.tls

object TlsSocketFactoryProvider : () -> TlsSocketFactory {
    override fun invoke(): TlsSocketFactory = TlsSocketFactory(0)
}
