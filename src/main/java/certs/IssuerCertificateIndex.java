/*
 * Indexes CA certificates by subject name so the issuer of a given certificate can be found. The
 * constructor groups the certificates into insertion-ordered sets keyed by subject principal.
 * findIssuer looks up the set stored under the certificate's issuer principal and returns the
 * first member whose public key verifies the certificate's signature, or null if none does.
 * Equality and hash code come from the map alone, so two indexes that hold the same groups compare
 * equal.
 */
package certs;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * An index of certs.
 */

public final class IssuerCertificateIndex implements CertificateIndex {
    
    /**
     * Keys are subject principals, and each set holds the CA certificates with that subject in
     * constructor argument order. Equal certificates collapse into one entry.
     */
    public final LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>> certificatesByIssuer;

    public IssuerCertificateIndex(X509Certificate... caCertificates) {
        Intrinsics.checkNotNullParameter(caCertificates, "caCerts");
        LinkedHashMap index = new LinkedHashMap();
        for (X509Certificate caCertificate : caCertificates) {
            X500Principal subjectX500Principal = caCertificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            // Several CA certificates can share one subject, such as a renewed root. The first one
            // creates the set and later ones are added to it.
            Object certificates = index.get(subjectX500Principal);
            if (certificates == null) {
                certificates = new LinkedHashSet();
                index.put(subjectX500Principal, certificates);
            }
            ((Set) certificates).add(caCertificate);
        }
        this.certificatesByIssuer = index;
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate certificate) {
        X500Principal issuerX500Principal = certificate.getIssuerX500Principal();
        X509Certificate issuer = null;
        // This is null when no CA has a subject matching this issuer name, and the method then
        // returns null.
        Set candidates = this.certificatesByIssuer.get(issuerX500Principal);
        if (candidates != null) {
            // The first candidate whose public key verifies the signature is the issuer.
            for (Object candidate : candidates) {
                X509Certificate candidateCertificate = (X509Certificate) candidate;
                boolean verified = false;
                try {
                    // verify throws on a key mismatch or a bad signature, and any exception moves
                    // on to the next candidate.
                    certificate.verify(candidateCertificate.getPublicKey());
                    verified = true;
                } catch (Exception e) {
                }
                if (verified) {
                    issuer = candidateCertificate;
                    break;
                }
            }
        }
        return issuer;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof IssuerCertificateIndex) && Intrinsics.areEqual(((IssuerCertificateIndex) obj).certificatesByIssuer, this.certificatesByIssuer));
    }

    @Override
    public final int hashCode() {
        return this.certificatesByIssuer.hashCode();
    }
}
