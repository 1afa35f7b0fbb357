/*
 * Supplies TLS sockets by delegating to another SSLSocketFactory and adjusting each new socket
 * according to mode. In mode 0 the delegate's sockets are pinned to TLSv1.2, and in mode 1 each
 * socket gets whichever of TLSv1.2, TLSv1.1 and TLSv1 it supports. Any other mode fetches the
 * factory from an h_2 holder on each call and returns its sockets unchanged. Every override
 * switches on mode and casts delegate to match, so the two must agree; the public constructors
 * pass both through the private one. The companion builds the default delegate from the platform
 * trust managers and can build a trust store that adds an embedded root certificate to given ones.
 */
package app.tls

import core.crash.HeapSdkException
import io.sentry.ILogger
import io.sentry.android.core.n0_2
import io.sentry.android.core.p0_2
import io.sentry.android.core.x1
import io.sentry.util.h_2
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Arrays
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

public class TlsSocketFactory : SSLSocketFactory {
    // 0: restricts sockets to TLSv1.2, 1: enables the supported TLS versions,
    // 2: takes the factory from a holder
    @JvmField
    public val mode: Int

    /**
     * Held as Any because its type follows mode: an SSLSocketFactory for modes 0 and 1, an h_2
     * otherwise. Assigning the other kind makes later calls fail with ClassCastException.
     */
    @JvmField
    public var delegate: Any?

    public constructor(mode: Int) : this(mode, Companion.createDefaultFactory()) {
    }

    /**
     * Uses mode 2 and wraps a holder built from the logger, so each call asks that holder for the
     * real factory.
     */
    public constructor(logger: ILogger) : this(
        2,
        h_2(x1(logger, n0_2(8)))
    ) {
    }

    private constructor(mode: Int, delegate: Any?) : super() {
        this.mode = mode
        this.delegate = delegate
    }

    /**
     * Modes 0 and 2 create an unconnected socket through the delegate; mode 1 and modes other than
     * 0 and 2 use the inherited SocketFactory implementation instead.
     */
    override fun createSocket(): Socket? {
        val socket: Socket?
        when (this.mode) {
            0 -> {
                socket = (delegate as SSLSocketFactory).createSocket()
                // A null socket is returned as is, with no protocol change.
                socket?.let { enableTls12(it) }
                return socket
            }
            2 -> {
                val factoryHolder = delegate as h_2
                // The holder is asked again on every call, so this class keeps no factory of its
                // own in this mode.
                return (factoryHolder.a() as SSLSocketFactory).createSocket()
            }
            else -> return super.createSocket()
        }
    }

    /**
     * Cipher suites come straight from the delegate in all modes; only the enabled protocols
     * differ between modes 0 and 1.
     */
    override fun getDefaultCipherSuites(): Array<String?>? {
        when (this.mode) {
            0 -> {
                val factory = delegate as SSLSocketFactory
                return factory.getDefaultCipherSuites()
            }
            1 -> {
                val factory = delegate as SSLSocketFactory
                return factory.getDefaultCipherSuites()
            }
            else -> {
                val factoryHolder = delegate as h_2
                return (factoryHolder.a() as SSLSocketFactory).getDefaultCipherSuites()
            }
        }
    }

    override fun getSupportedCipherSuites(): Array<String?>? {
        when (this.mode) {
            0 -> {
                val factory = delegate as SSLSocketFactory
                return factory.getSupportedCipherSuites()
            }
            1 -> {
                val factory = delegate as SSLSocketFactory
                return factory.getSupportedCipherSuites()
            }
            else -> {
                val factoryHolder = delegate as h_2
                return (factoryHolder.a() as SSLSocketFactory).getSupportedCipherSuites()
            }
        }
    }

    /**
     * Layers TLS over an already connected socket; with autoClose true, closing the returned
     * socket also closes the given one.
     */
    override fun createSocket(socket: Socket?, host: String?, port: Int, autoClose: Boolean): Socket? {
        when (this.mode) {
            0 -> {
                val created = (delegate as SSLSocketFactory).createSocket(socket, host, port, autoClose)
                created?.let { enableTls12(it) }
                return created
            }
            1 -> {
                val created = (delegate as SSLSocketFactory).createSocket(socket, host, port, autoClose)
                // No null check is needed here because enableSupportedTls itself ignores null and
                // non-SSL sockets.
                enableSupportedTls(created)
                return created
            }
            else -> {
                val factoryHolder = delegate as h_2
                return (factoryHolder.a() as SSLSocketFactory).createSocket(socket, host, port, autoClose)
            }
        }
    }

    override fun createSocket(host: String?, port: Int): Socket? {
        when (this.mode) {
            0 -> {
                val socket = (delegate as SSLSocketFactory).createSocket(host, port)
                socket?.let { enableTls12(it) }
                return socket
            }
            1 -> {
                val socket = (delegate as SSLSocketFactory).createSocket(host, port)
                enableSupportedTls(socket)
                return socket
            }
            else -> {
                val factoryHolder = delegate as h_2
                return (factoryHolder.a() as SSLSocketFactory).createSocket(host, port)
            }
        }
    }

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket? {
        when (this.mode) {
            0 -> {
                val socket = (delegate as SSLSocketFactory).createSocket(host, port, localHost, localPort)
                socket?.let { enableTls12(it) }
                return socket
            }
            1 -> {
                val socket = (delegate as SSLSocketFactory).createSocket(host, port, localHost, localPort)
                enableSupportedTls(socket)
                return socket
            }
            else -> {
                val factoryHolder = delegate as h_2
                return (factoryHolder.a() as SSLSocketFactory).createSocket(host, port, localHost, localPort)
            }
        }
    }

    override fun createSocket(host: InetAddress?, port: Int): Socket? {
        when (this.mode) {
            0 -> {
                val socket = (delegate as SSLSocketFactory).createSocket(host, port)
                socket?.let { enableTls12(it) }
                return socket
            }
            1 -> {
                val socket = (delegate as SSLSocketFactory).createSocket(host, port)
                enableSupportedTls(socket)
                return socket
            }
            else -> {
                val factoryHolder = delegate as h_2
                return (factoryHolder.a() as SSLSocketFactory).createSocket(host, port)
            }
        }
    }

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket? {
        when (this.mode) {
            0 -> {
                val socket = (delegate as SSLSocketFactory).createSocket(address, port, localAddress, localPort)
                socket?.let { enableTls12(it) }
                return socket
            }
            1 -> {
                val socket = (delegate as SSLSocketFactory).createSocket(address, port, localAddress, localPort)
                enableSupportedTls(socket)
                return socket
            }
            else -> {
                val factoryHolder = delegate as h_2
                return (factoryHolder.a() as SSLSocketFactory).createSocket(address, port, localAddress, localPort)
            }
        }
    }

    public companion object {
        /**
         * Same value as the mode that pins sockets to TLSv1.2.
         */
        public const val DEFAULT_MODE: Int = 0

        /**
         * Creates the delegate used by the mode-only constructor. A missing TLS algorithm becomes
         * HeapSdkException, while other errors from defaultTrustManagers or init propagate
         * unchanged.
         */
        private fun createDefaultFactory(): SSLSocketFactory {
            try {
                val sslContext = SSLContext.getInstance("TLS")
                val defaultTrustManagers = defaultTrustManagers()
                // With null key managers and null SecureRandom, the installed providers supply
                // their defaults.
                sslContext.init(null, defaultTrustManagers, null)
                return sslContext.socketFactory
            } catch (e: NoSuchAlgorithmException) {
                throw HeapSdkException("TLS not supported on this device.", e)
            }
        }

        // Builds a key store with the given system certificates and the embedded root certificate
        @JvmStatic
        @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
        public fun createTrustStore(certificates: Array<X509Certificate?>): KeyStore {
            // load(null, null) initialises an empty store; without it, setCertificateEntry would
            // throw KeyStoreException for an uninitialised store.
            val keyStoreInstance = KeyStore.getInstance(KeyStore.getDefaultType())
            keyStoreInstance.load(null as InputStream?, null as CharArray?)
            var i = 0
            while (i < certificates.size) {
                // Aliases follow array position, so three certificates become system-ca-0,
                // system-ca-1 and system-ca-2.
                keyStoreInstance.setCertificateEntry("system-ca-$i", certificates[i])
                i++
            }
            val certificateFactoryInstance = CertificateFactory.getInstance("X.509")
            // The range 0..0 runs exactly once, so only p0_2.f[0] is parsed, as UTF-8 text, and
            // stored under the alias sentry-root-ca-0 after the system entries.
            for (i2 in 0..0) {
                val certificateGenerateCertificate = certificateFactoryInstance.generateCertificate(
                    ByteArrayInputStream(p0_2.f[i2].toByteArray(StandardCharsets.UTF_8))
                )
                keyStoreInstance.setCertificateEntry("sentry-root-ca-$i2", certificateGenerateCertificate)
            }
            return keyStoreInstance
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        public fun defaultTrustManagers(): Array<TrustManager?> {
            val trustManagerFactoryInstance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trust store.
            trustManagerFactoryInstance.init(null as KeyStore?)
            val trustManager: Array<TrustManager> = trustManagerFactoryInstance.trustManagers!!
            // Exactly one X509TrustManager is accepted; an empty array, several managers or
            // another type throws HeapSdkException listing what was found. A null array already
            // throws NullPointerException at the !! above.
            if (trustManager.size != 1 || trustManager[0] !is X509TrustManager) {
                throw HeapSdkException("Unexpected default trust managers: " + Arrays.toString(trustManager))
            }
            return (trustManager as Array<TrustManager?>)
        }

        @JvmStatic
        public fun enableTls12(socket: Socket?) {
            // Non-SSL sockets, including null, are left untouched. For an SSLSocket the enabled
            // list is replaced, not extended, and a socket that does not support TLSv1.2 makes
            // setEnabledProtocols throw IllegalArgumentException.
            if (socket is SSLSocket) {
                val sslSocket = socket as SSLSocket
                sslSocket.setEnabledProtocols(arrayOf("TLSv1.2"))
            }
        }

        @JvmStatic
        public fun enableSupportedTls(socket: Socket?) {
            if (socket != null && socket is SSLSocket) {
                val sslSocket = socket as SSLSocket
                // Protocols are enabled in the fixed order TLSv1.2, TLSv1.1, TLSv1, whatever order
                // the socket reports. For example, supported [TLSv1, TLSv1.2, TLSv1.3] gives
                // enabled [TLSv1.2, TLSv1], so no protocol outside these three is enabled here.
                val protocols = Arrays.asList(*sslSocket.supportedProtocols)
                val arrayList = ArrayList<String?>()
                if (protocols.contains("TLSv1.2")) {
                    arrayList.add("TLSv1.2")
                }
                if (protocols.contains("TLSv1.1")) {
                    arrayList.add("TLSv1.1")
                }
                if (protocols.contains("TLSv1")) {
                    arrayList.add("TLSv1")
                }
                // When none of the three is supported, the socket keeps its current enabled
                // protocols instead of being given an empty list.
                if (arrayList.size > 0) {
                    sslSocket.setEnabledProtocols(arrayList.toTypedArray())
                }
            }
        }
    }
}
