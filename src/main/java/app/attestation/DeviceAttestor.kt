/*
 * Creates a P-256 signing key in the Android Keystore with a server challenge baked into its
 * attestation, and returns the key's id and its certificate chain once both checks pass. StrongBox
 * is tried first where the device has it, and the TEE is used if StrongBox refuses. Every failure
 * path deletes the half-made key before throwing, so the alias is never left holding an unverified
 * key. One lazily loaded keystore is shared by all methods. Signing and public-key lookup always
 * use the fixed companion alias, not the alias passed to generation.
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

internal class DeviceAttestor(private val context: Context) : AttestationSource {

    /**
     * load(null) must run before any alias lookup, and the lazy delegate runs it once, on first
     * use.
     */
    private val keyStore: KeyStore by lazy {
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    }

    override fun generateAttestedKey(alias: String, challenge: String): AttestedKey {
        // Clearing the alias first means the chain read back below belongs to this challenge, not
        // to an older key.
        deleteKey(alias)

        val chain = try {
            // StrongBox needs API 28 and the platform feature flag; otherwise generation goes
            // straight to the TEE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE)
            ) {
                try {
                    generateCertificateChain(buildKeySpec(alias, challenge, strongBoxBacked = true), alias)
                } catch (strongBoxRefusal: ProviderException) {
                    Timber.w(strongBoxRefusal, "StrongBox refused the attestation key; falling back to the TEE")
                    // The refused attempt may have left a partial entry, so it is removed before
                    // the TEE retry under the same alias.
                    deleteKey(alias)
                    generateCertificateChain(buildKeySpec(alias, challenge, strongBoxBacked = false), alias)
                }
            } else {
                generateCertificateChain(buildKeySpec(alias, challenge, strongBoxBacked = false), alias)
            }
        } catch (provisioningFailure: ProviderException) {
            deleteKey(alias)

            val sdkInt = Build.VERSION.SDK_INT
            // The failure itself followed by each of its causes
            val causes = generateSequence<Throwable>(provisioningFailure) { it.cause }.toList()

            // Transient keystore failures and error code 16 mean the attestation keys are not provisioned yet
            if (causes.any {
                    // The android.security exception with these members exists only from API 33,
                    // so older devices skip this check.
                    sdkInt >= Build.VERSION_CODES.TIRAMISU && it is KeyStoreException &&
                        (it.isTransientFailure || it.numericErrorCode == 16)
                }
            ) {
                // This throws the java.security exception, which is a different class from the
                // imported android.security one.
                throw java.security.KeyStoreException("Attestation keys are not provisioned yet", provisioningFailure)
            }

            // Any cause whose message mentions attestation, in any letter case, is reported as an
            // attestation failure.
            if (causes.any { it.message?.contains("attest", ignoreCase = true) == true }) {
                throw KeystoreAttestationException(provisioningFailure)
            }

            throw provisioningFailure
        }

        // Check it's a cert chain for an attestation key rather than anything weaker
        val leaf = chain.first() as? X509Certificate
        // Both a non-X509 leaf and a missing extension yield null here.
        if (leaf?.getExtensionValue(ATTESTATION_EXTENSION_OID) == null) {
            deleteKey(alias)
            throw KeystoreAttestationException(null)
        }

        // A missing key counts as not hardware-backed; API 31+ reads securityLevel, and older
        // releases read the deprecated flag.
        val isHardwareBacked = getPrivateKey(alias)?.let { key ->
            val keyInfo =
                KeyFactory.getInstance(key.algorithm, "AndroidKeyStore").getKeySpec(key, KeyInfo::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                keyInfo.securityLevel != KeyProperties.SECURITY_LEVEL_SOFTWARE
            } else {
                @Suppress("DEPRECATION")
                keyInfo.isInsideSecureHardware
            }
        } == true

        if (!isHardwareBacked) {
            deleteKey(alias)
            throw KeystoreAttestationException(null)
        }

        // leaf is known to be non-null here, because the earlier check threw otherwise.
        val keyId = (leaf.publicKey as ECPublicKey)
            .let { Base64.encodeToString(EcEncoder.encodePublicKey(it), Base64.NO_WRAP) }

        // Certificates keep the keystore's order, leaf first, joined with commas.
        val attestation = chain.joinToString(separator = ",") { cert ->
            Base64.encodeToString(cert.encoded, Base64.NO_WRAP)
        }

        return AttestedKey(keyId = keyId, attestation = attestation)
    }

    override fun signWithAttestationKey(message: ByteArray): String {
        // A missing key and an InvalidKeyException are both reported as DeviceKeyMissingException.
        val privateKey = getPrivateKey(ATTESTATION_KEY_ALIAS) ?: throw DeviceKeyMissingException(null)
        return try {
            val signer = Signature.getInstance("SHA256withECDSA")
                .apply {
                    initSign(privateKey)
                    update(message)
                }
            Base64.encodeToString(signer.sign(), Base64.NO_WRAP)
        } catch (e: InvalidKeyException) {
            throw DeviceKeyMissingException(e)
        }
    }

    /**
     * Returns null when no certificate is stored under the fixed alias.
     */
    fun getAttestationPublicKey(): String? =
        keyStore.getCertificate(ATTESTATION_KEY_ALIAS)
            ?.let { (it.publicKey as ECPublicKey) }
            ?.let { Base64.encodeToString(EcEncoder.encodePublicKey(it), Base64.NO_WRAP) }


    /**
     * A missing chain is raised as ProviderException, so the StrongBox catch retries on the TEE
     * just as it would for a generation failure.
     */
    private fun generateCertificateChain(spec: KeyGenParameterSpec, alias: String): Array<out Certificate> {
        return KeyPairGenerator.getInstance("EC", "AndroidKeyStore").run {
            initialize(spec)
            generateKeyPair()
            keyStore.getCertificateChain(alias) ?: throw ProviderException("No certificate chain for $alias")
        }
    }

    fun deleteKey(alias: String) {
        if (keyStore.containsAlias(alias)) {
            keyStore.deleteEntry(alias)
        }
    }

    /**
     * Returns null for an absent or non-private entry; an unrecoverable key becomes
     * DeviceKeyMissingException.
     */
    private fun getPrivateKey(alias: String): PrivateKey? =
        try {
            keyStore.getKey(alias, null) as? PrivateKey
        } catch (e: UnrecoverableKeyException) {
            throw DeviceKeyMissingException(e)
        }

    private fun buildKeySpec(
        alias: String,
        challenge: String,
        strongBoxBacked: Boolean,
    ): KeyGenParameterSpec =
        KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setAttestationChallenge(challenge.toByteArray())
            .apply {
                if (strongBoxBacked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setIsStrongBoxBacked(true)
                }
            }
            .build()

    private companion object {
        /** Key attestation extension OID checked on the leaf certificate. */
        const val ATTESTATION_EXTENSION_OID = "1.3.6.1.4.1.11129.2.1.17"

        const val ATTESTATION_KEY_ALIAS = "leonardo.device-attestation.generation"
    }
}
