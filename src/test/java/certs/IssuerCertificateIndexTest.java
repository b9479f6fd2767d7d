/*
 * Hand-builds signed X.509 v1 certificates from DER pieces and checks that IssuerCertificateIndex
 * returns a certificate only when its subject names the issuer and its key verifies the signature.
 */
package certs;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import javax.security.auth.x500.X500Principal;
import org.junit.Test;

public class IssuerCertificateIndexTest {
    /**
     * Prefixes the joined parts with tag and DER length: short form below 128, 0x81 plus one byte
     * below 256, else 0x82 plus two bytes. A 200-byte body gives tag, 0x81, 0xC8, so bodies must
     * stay under 65536 bytes.
     */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            body.writeBytes(part);
        }
        int n = body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(n < 128 ? new byte[] {(byte) tag, (byte) n} : n < 256 ? new byte[] {(byte) tag, (byte) 0x81, (byte) n}
                : new byte[] {(byte) tag, (byte) 0x82, (byte) (n >> 8), (byte) n});
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }

    /** A v1 certificate for subject's key, named as issued by issuer and signed with signer. */
    private static X509Certificate cert(String subject, String issuer, PublicKey key, PrivateKey signer) throws Exception {
        // The same algorithm sequence goes inside the signed part and beside the signature.
        byte[] algorithm = der(0x30, der(0x06, new byte[] {0x2A, (byte) 0x86, 0x48, (byte) 0xCE, 0x3D, 4, 3, 2}));
        // With no version field the certificate is v1, and the serial number is 1.
        byte[] tbs = der(0x30, der(0x02, new byte[] {1}), algorithm, new X500Principal(issuer).getEncoded(),
                der(0x30, der(0x17, "250101000000Z".getBytes()), der(0x17, "350101000000Z".getBytes())),
                new X500Principal(subject).getEncoded(), key.getEncoded());
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(signer);
        signature.update(tbs);
        byte[] signed = signature.sign();
        // A BIT STRING starts with the count of unused bits, which is zero here, so the signature
        // is copied from offset 1.
        byte[] bits = new byte[signed.length + 1];
        System.arraycopy(signed, 0, bits, 1, signed.length);
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(der(0x30, tbs, algorithm, der(0x03, bits))));
    }

    @Test
    public void findIssuerReturnsTheCertificateWhoseKeyVerifies() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        KeyPair rootKeys = generator.generateKeyPair();
        KeyPair otherKeys = generator.generateKeyPair();
        KeyPair leafKeys = generator.generateKeyPair();
        X509Certificate root = cert("CN=Root", "CN=Root", rootKeys.getPublic(), rootKeys.getPrivate());
        // Same subject name as root but a different key, so a name match alone must not pass.
        X509Certificate impostor = cert("CN=Root", "CN=Root", otherKeys.getPublic(), otherKeys.getPrivate());
        X509Certificate leaf = cert("CN=Leaf", "CN=Root", leafKeys.getPublic(), rootKeys.getPrivate());
        // Signed by root's key but naming CN=Other as issuer, so no candidate matches by name.
        X509Certificate stranger = cert("CN=Leaf", "CN=Other", leafKeys.getPublic(), rootKeys.getPrivate());

        // impostor comes first, so a lookup that stopped at the first name match would fail the
        // next assertion.
        IssuerCertificateIndex index = new IssuerCertificateIndex(impostor, root);
        assertSame(root, index.findIssuer(leaf));
        assertNull(index.findIssuer(stranger));
        assertNull(new IssuerCertificateIndex(impostor).findIssuer(leaf));
        assertThrows(NullPointerException.class, () -> new IssuerCertificateIndex((X509Certificate[]) null));
    }
}
