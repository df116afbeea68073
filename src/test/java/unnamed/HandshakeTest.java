/*
 * Checks that a TLS handshake record is built from an SSLSession. The record reads the version,
 * the cipher suite and both certificate lists, and equal sessions give equal records. A missing
 * suite or protocol fails with a message. Sessions are dynamic proxies that answer four methods,
 * so the record may call only those.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Proxy;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Collections;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import okhttp3.CipherSuite;
import okhttp3.TlsVersion;
import org.junit.Test;

public class HandshakeTest {

    /**
     * A minimal X.509 certificate with no encoding and no key, used only as a list element.
     */
    private static final Certificate CERT = new Certificate("X.509") {
        @Override public byte[] getEncoded() { return new byte[0]; }
        @Override public void verify(PublicKey key) { }
        @Override public void verify(PublicKey key, String sigProvider) { }
        @Override public String toString() { return "cert"; }
        @Override public PublicKey getPublicKey() { return null; }
    };

    /** A session answering the given suite and protocol; peers are unverified unless peers is given. */
    private static SSLSession session(String suite, String protocol, Certificate[] peers, Certificate[] locals) {
        // Any other method, including equals, hashCode and toString on the proxy itself, throws
        // UnsupportedOperationException.
        return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(), new Class<?>[] {SSLSession.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getCipherSuite": return suite;
                        case "getProtocol": return protocol;
                        case "getPeerCertificates":
                            // A null peers array models an unverified peer, which the record turns
                            // into an empty list.
                            if (peers == null) throw new SSLPeerUnverifiedException("unverified");
                            return peers;
                        case "getLocalCertificates": return locals;
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    @Test
    public void recordFromSessionGivesVersionSuiteAndCertificates() {
        SSLSession s = session("TLS_AES_128_GCM_SHA256", "TLSv1.3", null, null);
        Handshake h = Handshake.fromSslSession(s);
        assertSame(TlsVersion.TLS_1_3, h.tlsVersion);
        // The suite and protocol strings map onto okhttp's CipherSuite and TlsVersion constants.
        assertSame(CipherSuite.TLS_AES_128_GCM_SHA256, h.cipherSuite());
        assertEquals(Collections.emptyList(), h.peerCertificates());
        assertEquals(Collections.emptyList(), h.localCertificates);
        // A second record from the same session must be equal and have the same hash.
        Handshake again = Handshake.fromSslSession(s);
        assertEquals(h, again);
        assertEquals(h.hashCode(), again.hashCode());

        Handshake withCerts = Handshake.fromSslSession(
                session("TLS_AES_128_GCM_SHA256", "TLSv1.2", new Certificate[] {CERT}, new Certificate[] {CERT, CERT}));
        assertSame(TlsVersion.TLS_1_2, withCerts.tlsVersion);
        assertEquals(Arrays.asList(CERT), withCerts.peerCertificates());
        assertEquals(Arrays.asList(CERT, CERT), withCerts.localCertificates);
        // The peer list is unmodifiable.
        assertThrows(UnsupportedOperationException.class, () -> withCerts.peerCertificates().add(CERT));
        assertEquals(false, h.equals(withCerts));
    }

    @Test
    public void missingSuiteIsReportedBeforeMissingProtocol() {
        // When both are missing, the suite is checked first and named in the message.
        IllegalStateException noSuite = assertThrows(IllegalStateException.class,
                () -> Handshake.fromSslSession(session(null, null, null, null)));
        assertEquals("cipherSuite == null", noSuite.getMessage());
        IllegalStateException noProtocol = assertThrows(IllegalStateException.class,
                () -> Handshake.fromSslSession(session("TLS_AES_128_GCM_SHA256", null, null, null)));
        assertEquals("tlsVersion == null", noProtocol.getMessage());
    }
}
