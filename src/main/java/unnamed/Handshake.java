/*
 * Immutable record of a TLS handshake: protocol version, cipher suite, and the peer and local
 * certificate lists. fromSslSession builds one from a JSSE SSLSession, mapping Java names to
 * OkHttp's TlsVersion and CipherSuite and copying certificate arrays into immutable lists.
 * Equality and hashing use all four fields.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import okhttp3.CipherSuite;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;

public final class Handshake {
    public final TlsVersion tlsVersion;
    public final CipherSuite cipherSuite;
    public final List<Certificate> peerCertificates;
    public final List<Certificate> localCertificates;

    public Handshake(TlsVersion tlsVersion, CipherSuite cipherSuite, List<Certificate> peerCertificates, List<Certificate> localCertificates) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.peerCertificates = peerCertificates;
        this.localCertificates = localCertificates;
    }

    /**
     * Throws IllegalStateException when the session has no cipher suite or no protocol; the cipher
     * suite is checked first.
     */
    public static Handshake fromSslSession(SSLSession session) {
        TlsVersion tlsVersion;
        List<Certificate> peerList;
        List<Certificate> localList;
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite != null) {
            CipherSuite suite = CipherSuite.forJavaName(cipherSuite);
            String protocol = session.getProtocol();
            if (protocol != null) {
                tlsVersion = TlsVersion.forJavaName(protocol);
                try {
                    Certificate[] peerCertificates = session.getPeerCertificates();
                    peerList = peerCertificates != null ? Util.immutableList(peerCertificates) : Collections.emptyList();
                } catch (SSLPeerUnverifiedException ignored) {
                    peerList = Collections.emptyList();
                }
                // A null local array, meaning this side sent no certificates, becomes an empty
                // list.
                Certificate[] localCertificates = session.getLocalCertificates();
                if (localCertificates != null) {
                    localList = Util.immutableList(localCertificates);
                } else {
                    localList = Collections.emptyList();
                }
                return new Handshake(tlsVersion, suite, peerList, localList);
            }
            throw new IllegalStateException("tlsVersion == null");
        }
        throw new IllegalStateException("cipherSuite == null");
    }

    public CipherSuite cipherSuite() {
        return this.cipherSuite;
    }

    public List<Certificate> peerCertificates() {
        return this.peerCertificates;
    }

    /**
     * Fields are compared with equals, so two handshakes match only with the same version and
     * suite and equal certificate lists in the same order.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof Handshake)) {
            return false;
        }
        Handshake handshake = (Handshake) obj;
        if (this.tlsVersion.equals(handshake.tlsVersion) && this.cipherSuite.equals(handshake.cipherSuite) && this.peerCertificates.equals(handshake.peerCertificates) && this.localCertificates.equals(handshake.localCertificates)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses a 17-and-31 combination, where 527 is 17 times 31, folded with each field's hash in
        // declaration order.
        return ((((((527 + this.tlsVersion.hashCode()) * 31) + this.cipherSuite.hashCode()) * 31) + this.peerCertificates.hashCode()) * 31) + this.localCertificates.hashCode();
    }
}
