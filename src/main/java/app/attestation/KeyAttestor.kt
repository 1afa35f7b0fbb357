/*
 * Creates an EC signing keypair in the Android Keystore bound to a server challenge, checks that
 * the resulting certificate chain carries the key-attestation extension and that the private key
 * sits in secure hardware, and returns the public key and chain as base64 text. Key creation tries
 * StrongBox first and falls back to the TEE, and every failure path deletes the alias so no
 * half-checked key is left behind. All methods share one lazily loaded keystore. sign and
 * getAttestationPublicKey read only the fixed generation alias, so they find a key only once one
 * has been created under that alias.
 */
package app.attestation

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.security.KeyStoreException
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import android.util.Base64
import app.crypto.EcEncoder
import timber.log.Timber
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.ProviderException
import java.security.Signature
import java.security.UnrecoverableKeyException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec

/**
 * Generates and loads the device-attestation keypair in the Android Keystore.
 */
class KeyAttestor(private val context: Context) : AttestationProvider {

    /**
     * Loaded on first use; load(null) must run before the Android keystore can be queried.
     */
    private val keyStore: Lazy<KeyStore> = lazy { KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) } }

    /** Deletes [alias] if present. */
    override fun deleteKey(alias: String) {
        if (keyStore.value.containsAlias(alias)) {
            keyStore.value.deleteEntry(alias)
        }
    }

    /**
     * Generates a fresh hardware-backed keypair under [alias] bound to [challenge] and
     * returns its encoded public key plus the comma-separated certificate chain.
     *
     * The chain is inspected and the key type verified before it is handed to the caller.
     *
     * @throws KeyAttestationException when the hardware cannot produce a device-verified key.
     */
    override fun createAttestedKey(alias: String, challenge: String): AttestedKey {
        // Starting from an empty alias means the chain read back later belongs to this generation
        // and not to an older key.
        deleteKey(alias)

        // Prefer the dedicated secure element when present, fall back to the TEE.
        val chain = try {
            // StrongBox is tried only on API 28 or later and only when the device reports the
            // feature.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE)
            ) {
                try {
                    generateAttestationChain(buildKeySpec(alias, challenge, strongBox = true), alias)
                } catch (e: ProviderException) {
                    Timber.w(e, "StrongBox refused the attestation key; falling back to the TEE")
                    // Clears whatever StrongBox may have left under the alias before the TEE
                    // attempt; a failure of this retry falls through to the outer catch.
                    deleteKey(alias)
                    generateAttestationChain(buildKeySpec(alias, challenge, strongBox = false), alias)
                }
            } else {
                generateAttestationChain(buildKeySpec(alias, challenge, strongBox = false), alias)
            }
        } catch (e: ProviderException) {
            // Attestation keys that are not provisioned yet are reported apart from a refusal to attest.
            deleteKey(alias)
            // Holds e itself followed by each nested cause until a null cause ends the sequence.
            val causes = generateSequence<Throwable>(e) { it.cause }.toList()
            // The KeyStoreException checked here is the android.security one, whose transient flag
            // and numeric code exist only from API 33. The rethrown
            // java.security.KeyStoreException is a different type, so callers can tell "not
            // provisioned yet" apart from KeyAttestationException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                causes.any { it is KeyStoreException &&
                    (it.isTransientFailure || it.numericErrorCode == 16) }
            ) {
                throw java.security.KeyStoreException("Attestation keys are not provisioned yet", e)
            }
            // A refusal to attest means the device is unsupported; anything else propagates as-is.
            throw if (causes.any { it.message?.contains("attest", ignoreCase = true) == true }) {
                KeyAttestationException(e)
            } else {
                e
            }
        }

        // An empty chain yields null here, which fails the X509Certificate check below.
        val leaf = chain.firstOrNull()
        // The leaf must carry the attestation extension; a chain without it is treated like a
        // device that cannot attest.
        if (leaf !is X509Certificate || leaf.getExtensionValue(ATTESTATION_OID) == null) {
            deleteKey(alias)
            throw KeyAttestationException(null)
        }

        // Reject keys that are not held in secure hardware.
        val insideSecureHardware = getPrivateKey(alias)?.let { key ->
            val info = KeyFactory.getInstance(key.algorithm, ANDROID_KEYSTORE)
                .getKeySpec(key, KeyInfo::class.java)
            // From API 31 on, any level other than software passes, for example TEE or StrongBox.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                info.securityLevel != KeyProperties.SECURITY_LEVEL_SOFTWARE
            } else {
                // Before API 31 only the deprecated boolean is available.
                @Suppress("DEPRECATION")
                info.isInsideSecureHardware
            }
        } ?: false
        // A missing private key also ends here, because the let block is skipped and the value
        // falls back to false.
        if (!insideSecureHardware) {
            deleteKey(alias)
            throw KeyAttestationException(null)
        }

        // The leaf certificate's public key is the public half of the pair generated above, and it
        // is EC because generateAttestationChain always requests EC.
        val publicKey = leaf.publicKey as ECPublicKey
        val keyIdBase64 = Base64.encodeToString(EcEncoder.encodePublicKey(publicKey), Base64.NO_WRAP)
        // NO_WRAP keeps each certificate on one line, and a comma is not in the base64 alphabet,
        // so splitting on commas gives back the DER certificates in chain order, leaf first.
        val chainBase64 = chain.joinToString(",") { Base64.encodeToString(it.encoded, Base64.NO_WRAP) }

        return AttestedKey(keyIdBase64, chainBase64)
    }

    /**
     * Generates an EC keypair from [spec] and returns the certificate chain stored under [alias].
     */
    private fun generateAttestationChain(spec: KeyGenParameterSpec, alias: String): Array<Certificate> {
        // The generated pair is stored by the provider under the alias from spec, so the returned
        // KeyPair is not needed; the chain is read back from the keystore instead.
        KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, ANDROID_KEYSTORE).run {
            initialize(spec)
            generateKeyPair()
        }
        // A missing chain becomes a ProviderException so createAttestedKey handles it through the
        // same catch as a generation failure.
        val chain = keyStore.value.getCertificateChain(alias)
            ?: throw ProviderException("No certificate chain for $alias")
        return chain
    }

    /**
     * Returns the encoded public key of the [KEY_ALIAS_GEN] keypair as base64, or `null` if
     * there is none.
     */
    override fun getAttestationPublicKey(): String? {
        // No entry under the generation alias gives null rather than an exception.
        val certificate = keyStore.value.getCertificate(KEY_ALIAS_GEN) ?: return null
        val publicKey = certificate.publicKey as ECPublicKey
        return Base64.encodeToString(EcEncoder.encodePublicKey(publicKey), Base64.NO_WRAP)
    }

    /** Loads the private half of [alias] from the keystore. */
    fun getPrivateKey(alias: String): PrivateKey? =
        try {
            // Keystore keys have no password, hence null; an absent alias or a non-private entry
            // yields null through the safe cast.
            keyStore.value.getKey(alias, null) as? PrivateKey
        } catch (e: UnrecoverableKeyException) {
            throw DeviceKeyException(e)
        }

    /**
     * Signs [message] with the generation key, returning the signature as base64.
     *
     * @throws DeviceKeyException when the key is missing or has been invalidated.
     */
    fun sign(message: ByteArray): String {
        // A missing key raises DeviceKeyException with no cause, unlike an invalidated key, which
        // carries the InvalidKeyException.
        val privateKey = getPrivateKey(KEY_ALIAS_GEN) ?: throw DeviceKeyException(null)
        return try {
            val signature = Signature.getInstance(SIGNATURE_ALGORITHM).apply {
                initSign(privateKey)
                update(message)
            }
            // The signature is DER-encoded ECDSA, as Java's SHA256withECDSA produces, and is
            // base64 without line breaks.
            Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
        } catch (e: InvalidKeyException) {
            throw DeviceKeyException(e)
        }
    }

    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"

        /**
         * The only alias that sign and getAttestationPublicKey read.
         */
        private const val KEY_ALIAS_GEN = "leonardo.device-attestation.generation"

        /**
         * Must agree with the EC key and the SHA-256 digest allowed in buildKeySpec.
         */
        private const val SIGNATURE_ALGORITHM = "SHA256withECDSA"

        /** The Android Key Attestation extension OID, expected on the leaf certificate. */
        private const val ATTESTATION_OID = "1.3.6.1.4.1.11129.2.1.17"

        /** Builds the signing key specification for [alias], bound to [challenge]. */
        fun buildKeySpec(alias: String, challenge: String, strongBox: Boolean): KeyGenParameterSpec =
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                // Bound into the attested certificate.
                .setAttestationChallenge(challenge.toByteArray(Charsets.UTF_8))
                .also { if (strongBox && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.setIsStrongBoxBacked(true) }
                .build()
    }
}
