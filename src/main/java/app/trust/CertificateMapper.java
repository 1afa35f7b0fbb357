/*
 * Declares a single operation that maps one X509 certificate to another.
 */
package app.trust;

import java.security.cert.X509Certificate;

public interface CertificateMapper {
	X509Certificate transform(X509Certificate x509Certificate);
}
