/*
 * Creates TLS sockets through a wrapped SSLSocketFactory and, for modes 0 and 1, narrows each new
 * SSLSocket's enabled protocols before returning it. Every factory method switches on mode: modes
 * 0 and 1 cast delegate to SSLSocketFactory, call the same overload on it and pass the socket to
 * enableTls12 or enableTlsProtocols, while other modes call a() on the h_2 in delegate and forward
 * to the factory it returns. Constructing with mode 0 builds the default factory at once, so a
 * missing TLS algorithm or unexpected trust managers fail in the constructor rather than on first
 * connect. buildKeyStore separately assembles a KeyStore from certificates.
 */
package net.ralmero

import io.sentry.ILogger
import io.sentry.android.core.p0_2
import io.sentry.android.core.x1_2
import io.sentry.util.h_2

import wrappers.ExceptionWrapper

import app.model.Utils

import errors.TlsException

import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Socket factory with three modes: 0 wraps a default TLS factory and enables only TLSv1.2,
 * 1 wraps [delegate] and enables TLSv1.2, TLSv1.1 and TLSv1 where supported,
 * 2 forwards to a lazily created factory.
 */
class TlsSocketFactory private constructor(@JvmField val mode: Int, @JvmField var delegate: Any?) :
    SSLSocketFactory() {

    // Every mode built from an int wraps a default TLS factory.
    constructor(mode: Int) : this(mode, createDefaultSocketFactory())

    /**
     * Wraps the logger and an ExceptionWrapper in x1_2 and then h_2, and always selects mode 2, so
     * every call is forwarded without protocol changes.
     */
    constructor(logger: ILogger) : this(2, h_2(x1_2(logger, ExceptionWrapper(24))))

    /**
     * Cipher suite queries change nothing on the delegate; a mode such as 3 takes the else branch
     * just like 2.
     */
    override fun getDefaultCipherSuites(): Array<String> = when (this.mode) {
        0 -> (this.delegate as SSLSocketFactory).getDefaultCipherSuites()
        1 -> (this.delegate as SSLSocketFactory).getDefaultCipherSuites()
        else -> ((this.delegate as h_2).a() as SSLSocketFactory).getDefaultCipherSuites()
    }

    override fun getSupportedCipherSuites(): Array<String> = when (this.mode) {
        0 -> (this.delegate as SSLSocketFactory).getSupportedCipherSuites()
        1 -> (this.delegate as SSLSocketFactory).getSupportedCipherSuites()
        else -> ((this.delegate as h_2).a() as SSLSocketFactory).getSupportedCipherSuites()
    }

    /**
     * Layers TLS over an existing socket; protocols are set on the returned socket before the
     * caller starts the handshake, so negotiation only offers the enabled versions. Sockets that
     * are not SSLSocket instances come back unchanged.
     */
    override fun createSocket(socket: Socket?, host: String?, port: Int, autoClose: Boolean): Socket = when (this.mode) {
        0 -> {
            val delegatedSocket: Socket = (this.delegate as SSLSocketFactory).createSocket(socket, host, port, autoClose)
            enableTls12(delegatedSocket)
            delegatedSocket
        }
        1 -> {
            val delegatedSocket: Socket = (this.delegate as SSLSocketFactory).createSocket(socket, host, port, autoClose)
            enableTlsProtocols(delegatedSocket)
            delegatedSocket
        }
        else -> ((this.delegate as h_2).a() as SSLSocketFactory).createSocket(socket, host, port, autoClose)
    }

    override fun createSocket(host: String?, port: Int): Socket = when (this.mode) {
        0 -> {
            val socket: Socket = (this.delegate as SSLSocketFactory).createSocket(host, port)
            enableTls12(socket)
            socket
        }
        1 -> {
            val socket: Socket = (this.delegate as SSLSocketFactory).createSocket(host, port)
            enableTlsProtocols(socket)
            socket
        }
        else -> ((this.delegate as h_2).a() as SSLSocketFactory).createSocket(host, port)
    }

    override fun createSocket(host: String?, port: Int, localAddress: InetAddress?, localPort: Int): Socket = when (this.mode) {
        0 -> {
            val socket: Socket = (this.delegate as SSLSocketFactory).createSocket(host, port, localAddress, localPort)
            enableTls12(socket)
            socket
        }
        1 -> {
            val socket: Socket = (this.delegate as SSLSocketFactory).createSocket(host, port, localAddress, localPort)
            enableTlsProtocols(socket)
            socket
        }
        else -> ((this.delegate as h_2).a() as SSLSocketFactory).createSocket(host, port, localAddress, localPort)
    }

    override fun createSocket(address: InetAddress?, port: Int): Socket = when (this.mode) {
        0 -> {
            val socket: Socket = (this.delegate as SSLSocketFactory).createSocket(address, port)
            enableTls12(socket)
            socket
        }
        1 -> {
            val socket: Socket = (this.delegate as SSLSocketFactory).createSocket(address, port)
            enableTlsProtocols(socket)
            socket
        }
        else -> ((this.delegate as h_2).a() as SSLSocketFactory).createSocket(address, port)
    }

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket = when (this.mode) {
        0 -> {
            val socket: Socket = (this.delegate as SSLSocketFactory).createSocket(address, port, localAddress, localPort)
            enableTls12(socket)
            socket
        }
        1 -> {
            val socket: Socket = (this.delegate as SSLSocketFactory).createSocket(address, port, localAddress, localPort)
            enableTlsProtocols(socket)
            socket
        }
        else -> ((this.delegate as h_2).a() as SSLSocketFactory).createSocket(address, port, localAddress, localPort)
    }

    /**
     * Unlike the other overloads, mode 2 is matched explicitly here and mode 1 never uses its
     * delegate; mode 1 and any unknown mode fall to the base SocketFactory implementation, which
     * throws SocketException for unconnected sockets.
     */
    override fun createSocket(): Socket = when (this.mode) {
        0 -> {
            val socket: Socket = (this.delegate as SSLSocketFactory).createSocket()
            enableTls12(socket)
            socket
        }
        2 -> ((this.delegate as h_2).a() as SSLSocketFactory).createSocket()
        else -> super.createSocket()
    }

    companion object {
        private fun createDefaultSocketFactory(): SSLSocketFactory {
            try {
                // A null key manager array means no client certificate is offered, and a null
                // SecureRandom lets the platform choose its default source.
                val socketFactory: SSLSocketFactory = SSLContext.getInstance("TLS").apply {
                    init(null, defaultTrustManagers(), null)
                }.socketFactory
                return socketFactory
            } catch (nsae: NoSuchAlgorithmException) {
                throw TlsException("TLS not supported on this device.", nsae)
            }
        }

        @JvmStatic
        fun enableTlsProtocols(socket: Socket?) {
            if (socket is SSLSocket) {
                // Preference order is fixed: TLSv1.2, then TLSv1.1, then TLSv1, each kept only if
                // the socket supports it. For example, supported [TLSv1, TLSv1.1, TLSv1.2,
                // TLSv1.3] yields [TLSv1.2, TLSv1.1, TLSv1], so TLSv1.3 is dropped.
                val protocolList: List<String> = socket.getSupportedProtocols().asList()
                val accepted: MutableList<String> = mutableListOf<String>()
                if (protocolList.contains("TLSv1.2")) {
                    accepted.add("TLSv1.2")
                }
                if (protocolList.contains("TLSv1.1")) {
                    accepted.add("TLSv1.1")
                }
                if (protocolList.contains("TLSv1")) {
                    accepted.add("TLSv1")
                }

                // Don't try to set empty array
                if (accepted.isNotEmpty()) {
                    // When none of the three is supported, the socket keeps whatever protocols it
                    // had enabled before.
                    socket.apply {
                        enabledProtocols = accepted.toTypedArray()
                    }
                }
            }
        }

        @JvmStatic
        fun enableTls12(socket: Socket?) {
            // TLSv1.2 is set without checking support; setEnabledProtocols rejects a name the
            // socket does not support with IllegalArgumentException, so the platform must support
            // TLSv1.2.
            if (socket is SSLSocket) {
                socket.apply {
                    enabledProtocols = arrayOf("TLSv1.2")
                }
            }
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun defaultTrustManagers(): Array<out TrustManager> {
            val trustManagerFactory: TrustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            )
            // Passing a null KeyStore makes the factory use the platform's default trust store.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers: Array<out TrustManager> = trustManagerFactory.getTrustManagers()
            // Requires exactly one manager, and that it is an X509TrustManager; for example two
            // managers, or one non-X509 manager, raise TlsException with the array's contents in
            // the message.
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                throw TlsException("Unexpected default trust managers: " + trustManagers.contentToString())
            } else {
                return trustManagers
            }
        }

        // Builds a key store holding the given system CAs and the first bundled root certificate.
        @JvmStatic
        @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
        fun buildKeyStore(rootCAs: Array<java.security.cert.X509Certificate>): KeyStore {
            val keyStoreType: String = KeyStore.getDefaultType()
            val keyStore: KeyStore = KeyStore.getInstance(keyStoreType)
            // Loading with a null stream creates an empty store; entries cannot be added to a
            // KeyStore that was never loaded.
            keyStore.load(null, null)
            for (i in rootCAs.indices) {
                val cert: java.security.cert.X509Certificate = rootCAs[i]
                // Each system certificate gets an alias that Utils builds from its index and a
                // prefix; setCertificateEntry replaces an existing trusted-certificate entry with
                // the same alias.
                val alias: String = Utils.concatIntAndString(i, "system-ca-")
                keyStore.setCertificateEntry(alias, cert)
            }

            val factory: CertificateFactory = CertificateFactory.getInstance("X.509")
            // The range covers index 0 only, so just one entry of p0_2.f is read, encoded as UTF-8
            // and parsed as an X.509 certificate; a parse failure throws CertificateException and
            // no store is returned.
            val ranges: IntRange = 0 until 1
            for (i in ranges) {
                val inputBytes: ByteArray = p0_2.f[i].toByteArray(StandardCharsets.UTF_8)
                val certificate: java.security.cert.Certificate = factory.generateCertificate(ByteArrayInputStream(inputBytes))
                keyStore.setCertificateEntry("sentry-root-ca-" + i, certificate)
            }
            return keyStore
        }

        /**
         * Mode value that restricts sockets to TLSv1.2 only.
         */
        const val DEFAULT_MODE: Int = 0
    }
}
