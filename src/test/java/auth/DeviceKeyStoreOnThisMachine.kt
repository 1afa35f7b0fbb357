/*
 * Test helper: an "AndroidKeyStore" that attests its EC keys as a device's trusted environment does.
 * Robolectric's Android has no key store service; this one keeps InMemoryKeyStore's secret keys (the
 * sign-in library's) and adds EC signing pairs whose certificate chain carries the key-attestation
 * extension with the requested challenge, signed by a root made for the run, and whose key info says
 * the key sits in the trusted environment.
 */
package auth

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.Extensions
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.security.Key
import java.security.KeyFactorySpi
import java.security.KeyPair
import java.security.KeyStore
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.Signature
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec
import java.security.spec.KeySpec
import java.util.Collections
import java.util.Date
import start.InMemoryKeyStore

/** The attesting key store; [install] puts it in place of any other "AndroidKeyStore" of the JVM. */
class DeviceKeyStoreOnThisMachine : Provider("AndroidKeyStore", "1.0", "Attesting key store for tests") {
    init {
        service("KeyStore", "AndroidKeyStore") { Store() }
        service("KeyGenerator", "AES") { InMemoryKeyStore.AesGenerator() }
        service("KeyGenerator", "HmacSHA256") { InMemoryKeyStore.HmacGenerator() }
        service("KeyPairGenerator", "EC") { EcGenerator() }
        service("KeyFactory", "EC") { EcKeyInfo() }
    }

    private fun service(type: String, algorithm: String, make: () -> Any) =
        putService(object : Service(this, type, algorithm, make().javaClass.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = make()
        })

    /** The secret keys go to InMemoryKeyStore; EC pairs stay here with their chains. */
    class Store : java.security.KeyStoreSpi() {
        private val secrets = object : KeyStore(InMemoryKeyStore.Store(), null, "AndroidKeyStore") {}.apply { load(null) }
        override fun engineGetKey(alias: String, password: CharArray?): Key? = pairs[alias]?.first ?: secrets.getKey(alias, password)
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = pairs[alias]?.second
        override fun engineGetCertificate(alias: String): Certificate? = pairs[alias]?.second?.first()
        override fun engineGetCreationDate(alias: String): Date? = if (alias in pairs) Date() else secrets.getCreationDate(alias)
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) =
            secrets.setKeyEntry(alias, key, password, chain)
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            pairs.remove(alias)
            secrets.deleteEntry(alias)
        }
        override fun engineAliases() = Collections.enumeration(pairs.keys + Collections.list(secrets.aliases()))
        override fun engineContainsAlias(alias: String) = alias in pairs || secrets.containsAlias(alias)
        override fun engineSize() = pairs.size + secrets.size()
        override fun engineIsKeyEntry(alias: String) = engineContainsAlias(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = pairs.entries.firstOrNull { it.value.second.first() == cert }?.key
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
    }

    /** Makes a P-256 pair for the spec's alias, certified with the spec's attestation challenge. */
    class EcGenerator : KeyPairGeneratorSpi() {
        private lateinit var spec: KeyGenParameterSpec
        override fun initialize(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun generateKeyPair(): KeyPair {
            val pair = ecPair()
            val extension = DERSequence(arrayOf(ASN1Integer(300), DEROctetString(spec.attestationChallenge ?: ByteArray(0))))
            val leaf = certificate(pair.public, "CN=Android Keystore Key", extension)
            pairs[spec.keystoreAlias] = pair.private to arrayOf(leaf, root.second)
            return pair
        }
    }

    /** Tells the key store's keys apart as KeyInfo: every EC pair here is in the trusted environment. */
    class EcKeyInfo : KeyFactorySpi() {
        override fun engineGeneratePublic(keySpec: KeySpec?): PublicKey = throw UnsupportedOperationException()
        override fun engineGeneratePrivate(keySpec: KeySpec?): PrivateKey = throw UnsupportedOperationException()
        override fun engineTranslateKey(key: Key?): Key = throw UnsupportedOperationException()
        @Suppress("UNCHECKED_CAST")
        override fun <T : KeySpec> engineGetKeySpec(key: Key, keySpec: Class<T>): T {
            val alias = pairs.entries.first { it.value.first == key }.key
            val none = emptyArray<String>()
            return KeyInfo::class.java.constructors.single { it.parameterCount == 23 }.newInstance(
                alias, true, KeyProperties.ORIGIN_GENERATED, 256, null, null, null, KeyProperties.PURPOSE_SIGN,
                none, none, arrayOf(KeyProperties.DIGEST_SHA256), none, false, 0, 0, false, false, false, false, false, false,
                KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT, -1,
            ) as T
        }
    }

    companion object {
        /** EC pairs by alias: the private key and the chain, leaf first. */
        private val pairs = Collections.synchronizedMap(LinkedHashMap<String, Pair<PrivateKey, Array<Certificate>>>())

        private fun ecPair(): KeyPair =
            KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()

        /** The attestation root: its key and its self-signed certificate. */
        private val root: Pair<PrivateKey, Certificate> by lazy {
            val pair = ecPair()
            rootKey = pair.private
            pair.private to certificate(pair.public, "CN=Attestation Root", null)
        }
        private var rootKey: PrivateKey? = null

        /** A certificate of [key] for [subject], issued by the root, with the attestation extension if given. */
        private fun certificate(key: PublicKey, subject: String, attestation: DERSequence?): Certificate {
            val signer = AlgorithmIdentifier(ASN1ObjectIdentifier("1.2.840.10045.4.3.2"))
            val tbs = V3TBSCertificateGenerator().apply {
                setSerialNumber(ASN1Integer(BigInteger.valueOf(System.nanoTime())))
                setIssuer(X500Name("CN=Attestation Root"))
                setSubject(X500Name(subject))
                setStartDate(Time(Date(System.currentTimeMillis() - 60_000)))
                setEndDate(Time(Date(System.currentTimeMillis() + 86_400_000)))
                setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(key.encoded))
                setSignature(signer)
                if (attestation != null) {
                    setExtensions(Extensions(Extension(ASN1ObjectIdentifier("1.3.6.1.4.1.11129.2.1.17"), false, DEROctetString(attestation))))
                }
            }.generateTBSCertificate()
            val signature = Signature.getInstance("SHA256withECDSA").apply {
                initSign(rootKey ?: root.first)
                update(tbs.encoded)
            }.sign()
            val der = DERSequence(arrayOf(tbs, signer, DERBitString(signature))).encoded
            return CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(der))
        }

        /** Puts this key store in place of the JVM's "AndroidKeyStore" unless it is already there. */
        @Synchronized
        fun install() {
            if (Security.getProvider("AndroidKeyStore") is DeviceKeyStoreOnThisMachine) return
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(DeviceKeyStoreOnThisMachine())
        }
    }
}
