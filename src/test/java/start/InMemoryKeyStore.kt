/*
 * A software "AndroidKeyStore" for tests: Robolectric's Android has no key store service, and the
 * sign-in library keeps its credentials' keys there. Keys are made with the JDK's generators and
 * kept in memory under the alias their KeyGenParameterSpec names.
 */
package start

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * One key map is shared by every Store and Generator instance in the process, because the security
 * framework creates its service classes by name and they can reach no other shared state.
 */
object InMemoryKeyStore {
    /**
     * Insertion order is kept, so aliases are listed in the order their keys were stored.
     */
    private val keys = Collections.synchronizedMap(LinkedHashMap<String, Key>())

    /** Registers the provider once per process. */
    fun install() {
        // A second call finds the provider already registered and returns; the key map is never
        // cleared here, so keys outlive a single test in the same process.
        if (Security.getProvider("AndroidKeyStore") != null) return
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "In-memory key store for tests") {
            init {
                // Services are registered as class names for reflective creation, which is why
                // Store and the generators are public nested classes with no-argument
                // constructors.
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyGenerator.AES", AesGenerator::class.java.name)
                put("KeyGenerator.HmacSHA256", HmacGenerator::class.java.name)
            }
        })
    }

    /**
     * The store holds only secret-key entries: every certificate query answers null or false.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * The date reported is the moment of the call, not when the key was stored.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            keys[alias] = key
        }
        /**
         * Raw-byte key entries and certificate entries are rejected with
         * UnsupportedOperationException.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * A snapshot of the aliases is enumerated, so keys added or removed later do not change an
         * enumeration already handed out.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = alias in keys
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = alias in keys
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Saving and loading do nothing, so a KeyStore.load call, which must come before any use,
         * always succeeds and keeps the keys in memory.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /** Generates a software key of [algorithm] and keeps it under the spec's alias. */
    open class Generator(private val algorithm: String, private val defaultBits: Int) : KeyGeneratorSpi() {
        /**
         * The alias stays null until a KeyGenParameterSpec is given; a key generated without one
         * is returned but not stored.
         */
        private var alias: String? = null
        private var bits = defaultBits

        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any other parameter type, or null, fails this cast with an exception.
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            // A spec without a key size (zero or less) keeps the generator's default, 256 bits for
            // both registered generators.
            if (spec.keySize > 0) bits = spec.keySize
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {
            bits = keysize
        }
        override fun engineGenerateKey(): SecretKey {
            // The key is made by the JDK's SunJCE provider, named explicitly so the request does
            // not resolve back to this provider.
            val generator = KeyGenerator.getInstance(algorithm, "SunJCE")
            generator.init(bits)
            // The new key is stored under the spec's alias, replacing any key already kept under
            // that alias.
            return generator.generateKey().also { key -> alias?.let { keys[it] = key } }
        }
    }

    class AesGenerator : Generator("AES", 256)
    class HmacGenerator : Generator("HmacSHA256", 256)
}
