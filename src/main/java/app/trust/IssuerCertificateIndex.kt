/*
 * Indexes the given CA certificates by subject name once, at construction. transform then looks up
 * a certificate's issuer name and returns the first indexed certificate whose public key verifies
 * the signature, or null.
 */
package app.trust

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * Maps a certificate to one of the known Certificate Authority (CA) certificates that issued it.
 *
 * It is determined by resolving certificate's [X509Certificate.getIssuerX500Principal] to CA certificate's [X509Certificate.getSubjectX500Principal]
 * and then testing if certificate's signature verifies with CA's public key ([X509Certificate.verify]).
 */
internal class IssuerCertificateIndex(vararg caCerts: X509Certificate) : CertificateMapper {

  /**
   * Several CA certificates can share one subject name, so each name maps to an ordered set.
   * Insertion order decides which candidate is tried first.
   */
  private val issuersByPrincipal = LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>>()

  init {
    for (certificate in caCerts) {
      val subject = certificate.subjectX500Principal
      issuersByPrincipal.getOrPut(subject) { LinkedHashSet() }.add(certificate)
    }
  }

  override fun transform(certificate: X509Certificate): X509Certificate? {
    val issuer = certificate.issuerX500Principal
    // An issuer name with no indexed subject returns null with no signature check.
    val candidates = issuersByPrincipal[issuer] ?: return null
    for (candidate in candidates) {
      try {
        // verify throws when the signature does not match this key, so control moves to the next
        // candidate.
        certificate.verify(candidate.publicKey)
        return candidate
      } catch (e: Exception) {
        // ignore
      }
    }
    return null
  }

  override fun equals(other: Any?) = other === this || (other is IssuerCertificateIndex && other.issuersByPrincipal == this.issuersByPrincipal)
  override fun hashCode() = issuersByPrincipal.hashCode()
}
