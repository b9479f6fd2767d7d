package certs;

import java.security.cert.X509Certificate;

/** Finds the CA certificate that signed a certificate. */
public interface CertificateIndex {
    /** The issuer of certificate, or null when none is known. */
    X509Certificate findIssuer(X509Certificate certificate);
}
