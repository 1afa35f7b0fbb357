/*
 * Keeps one attested device key and makes a short-lived sign-up key, using a key store, remote
 * challenge and verification services, feature flags and analytics. getKeyId returns the stored
 * public key or, under the mutex, runs generateAttestedKey, which fetches a challenge, creates an
 * attested key and registers it. Failures that should not be retried are remembered in state, so
 * later calls rethrow them instead of generating again; removeKey clears that state.
 */
package app.attestation

import analytics.AnalyticsTracker
import app.attestation2.AttestationStatus
import app.attestation2.AttestationResult as SignUpAttestation
import app.attestation2.AttestationSkipped
import app.attestation2.Attested
import app.attestation2.Failed
import kotlin.coroutines.cancellation.CancellationException
import app.attestation2.DeviceAttestationEvent
import app.attestation2.DeviceAttestationHolder
import app.attestation2.DeviceKeyPurpose
import app.attestation2.DeviceKeyRejectedException
import app.billing2.AppConfig
import app.flags.FeatureFlagRepository
import app.flags.KeyAttestationGenerationEnabled as KeyAttestationGenerationEnabledFlag
import app.flags.KeyAttestationSignUpEnabled as KeyAttestationSignUpEnabledFlag
import app.clock.TimeProvider
import app.attestation.DeviceKeyRegistrar as AttestationHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DeviceAttestationManager(
  private val scope: CoroutineDispatcher,
  private val getFeatureFlagUseCase: FeatureFlagRepository,
  private val preferences: AppConfig,
  private val timeProvider: TimeProvider,
  private val analyticsTracker: AnalyticsTracker,
  private val keyStore: AttestationProvider,
  private val generationApi: DeviceAttestationHolder,
  private val signUpApi: DeviceAttestationHolder,
  private val verifier: AttestationHolder,
) {
  /**
   * Null means no failure is remembered; it is written under the mutex but read without it in
   * signUpDevice.
   */
  @Volatile
  private var state: AttestationResult? = null

  private val mutex: Mutex = Mutex()

  suspend fun attestationEnabled() =
    getFeatureFlagUseCase.getFlagFlow(KeyAttestationGenerationEnabledFlag).first()

  suspend fun otherEnabled() =
    getFeatureFlagUseCase.getFlagFlow(KeyAttestationSignUpEnabledFlag).first()

  /**
   * The mutex stops two callers from generating keys at once, and an existing key is returned even
   * if a failure is remembered.
   */
  suspend fun getKeyId(): String = mutex.withLock {
    keyStore.getAttestationPublicKey()
      ?: when (val result = state) {
        null -> generateAttestedKey()
        is RejectedResult -> throw DeviceKeyRejectedException(result.cause)
        is UnsupportedResult -> throw KeyAttestationException(result.cause)
      }
  }

  /**
   * Only an unsupported result blocks sign-up, while a rejected or null state still proceeds; the
   * sign-up key is deleted whether verification returns or throws, and the event is tracked only
   * on success.
   */
  suspend fun signUpDevice(nonce: String, deviceId: String): String = when (val result = state) {
    is UnsupportedResult -> throw KeyAttestationException(result.cause)
    else -> {
      val result1 = keyStore.createAttestedKey("leonardo.device-attestation.sign-up", nonce)
      val token =
        try {
          signUpApi.verifyAttestation(
            result1.keyId,
            nonce,
            deviceId,
            result1.attestation
          )
        } finally {
          keyStore.deleteKey("leonardo.device-attestation.sign-up")
        }
      analyticsTracker.trackEvent(DeviceAttestationEvent(DeviceKeyPurpose.SignUp, AttestationStatus.Attested, null))
      token
    }
  }

  /**
   * The key is deleted only when keyId matches the stored public key, but state is always reset so
   * the next getKeyId tries generation again.
   */
  suspend fun removeKey(keyId: String) = mutex.withLock {
    if (keyStore.getAttestationPublicKey() == keyId) {
      keyStore.deleteKey("leonardo.device-attestation.generation")
    }
    state = null
  }

  private suspend fun generateAttestedKey(): String {
    val nonce = generationApi.issueChallenge()
    val result2 =
      try {
        keyStore.createAttestedKey("leonardo.device-attestation.generation", nonce)
      } catch (ex: KeyAttestationException) {
        // Remembers that the device cannot attest keys, so later calls fail at once; there is no
        // key yet to delete.
        state = (UnsupportedResult(ex))
        throw ex
      }
    // The generated key is only kept once the device key has been registered.
    try {
      // Any registration failure deletes the new key, but only a rejection is remembered, so other
      // errors let the next call retry.
      try {
        verifier.registerDeviceKey(result2.keyId, result2.attestation, nonce)
      } catch (ex: DeviceKeyRejectedException) {
        state = (RejectedResult(ex))
        throw ex
      }
    } catch (ex: Throwable) {
      keyStore.deleteKey("leonardo.device-attestation.generation")
      throw ex
    }
    return result2.keyId
  }

  /** The dispatcher attestation work runs on, the one the DI graph hands in. */
  val dispatcher: CoroutineDispatcher get() = scope

  /**
   * Attests this device for the sign-up of [email]: [AttestationSkipped] while the sign-up
   * attestation flag is off; otherwise a challenge from the sign-up service, answered by
   * [signUpDevice] keyed by the e-mail, gives [Attested] with the backend's token. A failure gives
   * [Failed] with its exception's class name as the error code and is tracked, as unsupported when
   * the keystore cannot attest keys.
   */
  suspend fun attest(email: String): SignUpAttestation {
    if (!otherEnabled()) return AttestationSkipped
    return try {
      Attested(signUpDevice(signUpApi.issueChallenge(), email))
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      val errorCode = e::class.java.simpleName
      val status = if (e is KeyAttestationException) AttestationStatus.Unsupported else AttestationStatus.Failed
      analyticsTracker.trackEvent(DeviceAttestationEvent(DeviceKeyPurpose.SignUp, status, errorCode))
      Failed(e, errorCode)
    }
  }
}
