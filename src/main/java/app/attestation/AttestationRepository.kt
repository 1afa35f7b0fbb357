package app.attestation

import actions.ClickAction
import analytics.AnalyticsTracker
import app.attestation2.AttestationStatus
import app.attestation2.DeviceAttestationEvent
import app.attestation2.DeviceAttestationHolder
import app.attestation2.DeviceKeyPurpose
import app.attestation2.DeviceKeyRejectedException
import app.engagement.FlagSourceManager
import app.payment.PlanRepository
import app.time.TimeProvider
import app.util.CommonUtils
import featureflags.KeyAttestationGenerationEnabledFlag
import featureflags.KeyAttestationSignUpEnabledFlag
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AttestationRepository(
    private val dispatcher: CoroutineDispatcher,
    private val flagSourceManager: FlagSourceManager,
    private val deviceInfoProvider: PlanRepository,
    private val timeProvider: TimeProvider,
    private val analyticsTracker: AnalyticsTracker,
    private val keyStore: KeyStore2,
    private val organizationApi: DeviceAttestationHolder,
    private val attestationApi: DeviceAttestationHolder,
    private val deviceKeyApi: ClickAction
) {
    /**
     * Serializes getToken() and reset(), so only one generate() runs at a time and a reset cannot
     * interleave with a registration in progress. signUp() does not take this lock.
     */
    private val lock = Mutex()
    /**
     * Volatile because signUp() reads it without holding the lock.
     */
    @Volatile
    private var terminalFailure: RegistrationResult? = null

    /**
     * Current value of the flag that enables generation of the attestation key.
     */
    suspend fun awaitPrimary(): Boolean = flagSourceManager.flagSource.fetchValue(KeyAttestationGenerationEnabledFlag).first()

    /**
     * Current value of the flag that enables attestation during sign-up.
     */
    suspend fun awaitSecondary(): Boolean = flagSourceManager.flagSource.fetchValue(KeyAttestationSignUpEnabledFlag).first()

    /**
     * The stored attestation key, or a freshly generated and registered one
     * when none is stored. A failure remembered from an earlier attempt is
     * thrown again instead of generating.
     */
    suspend fun getToken(): String? = lock.withLock {
        keyStore.getAttestationPublicKey()
            ?: when (val failure = terminalFailure) {
                is RegistrationResult.Rejected -> throw DeviceKeyRejectedException(failure.cause)
                is RegistrationResult.Unsupported -> throw KeystoreAttestationException(failure.cause)
                // Only Unsupported and Rejected are remembered; any other failure in generate()
                // leaves this null, so the next call tries again.
                null -> generate()
            }
    }

    /**
     * Attests a new sign-up key bound to [nonce] and [networkId] and returns
     * the resulting token. The sign-up key is deleted once the attempt ends.
     */
    suspend fun signUp(nonce: String, networkId: String): String {
        // Only Unsupported blocks sign-up. A Rejected result concerns registration of the
        // generation key, not this one.
        val unsupported = terminalFailure as? RegistrationResult.Unsupported
        if (unsupported != null) throw KeystoreAttestationException(unsupported.cause)

        val material = keyStore.generateAttestedKey(SIGN_UP_ALIAS, nonce)
        val token = try {
            val attestation = material.attestation
            val keyId = material.keyId
            CommonUtils.runOnDefault(VerifyAttestationCoroutine(
                    nonce = nonce,
                    leafAttestation = attestation,
                    installationId = keyId,
                    networkId = networkId,
                    api = attestationApi.api
                )
            )
        } finally {
            // Runs whether verification succeeds or throws, so the sign-up key never outlives the
            // attempt.
            keyStore.deleteKey(SIGN_UP_ALIAS)
        }
        // Tracked only after verification succeeded, since a thrown error skips this.
        analyticsTracker.track(DeviceAttestationEvent(
            action = DeviceKeyPurpose.SignUp,
            status = AttestationStatus.Attested,
            null
        ))
        return token
    }

    /**
     * Deletes the generation key if it is [rejectedKey] and clears any
     * remembered failure, so the next getToken() generates again.
     */
    suspend fun reset(rejectedKey: String) = lock.withLock {
        // Deletes only when the stored key still matches, so a key generated after the rejected
        // one is kept.
        if (keyStore.getAttestationPublicKey() == rejectedKey) {
            keyStore.deleteKey(GENERATION_ALIAS)
        }
        terminalFailure = null
    }

    private suspend fun generate(): String {
        val challenge = CommonUtils.runOnDefault(IssueChallengeCoroutine(organizationApi.api))
        val material = try {
            // A failed challenge request throws before this point and is not remembered.
            keyStore.generateAttestedKey(GENERATION_ALIAS, challenge)
        } catch (e: KeystoreAttestationException) {
            // Remembered so later calls fail without trying again.
            terminalFailure = RegistrationResult.Unsupported(e)
            throw e
        }
        try {
            try {
                deviceKeyApi.api.register(
                    installationId = material.keyId,
                    attestationChain = material.attestation,
                    nonce = challenge
                )
            } catch (e: DeviceKeyRejectedException) {
                // Recorded here, then the outer catch also deletes the key before rethrowing.
                terminalFailure = RegistrationResult.Rejected(cause = e)
                throw e
            }
        } catch (e: Throwable) {
            // A key whose registration failed is not kept.
            keyStore.deleteKey(GENERATION_ALIAS)
            throw e
        }

        return material.keyId
    }

    private companion object {
        // Keystore aliases of the two attested key pairs.
        const val GENERATION_ALIAS = "leonardo.device-attestation.generation"
        const val SIGN_UP_ALIAS = "leonardo.device-attestation.sign-up"
    }
}
