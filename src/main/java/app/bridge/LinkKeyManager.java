/*
 * Supplies the client side of a TLS handshake with one fixed certificate chain and private key.
 * Every client alias query answers "link", and getCertificateChain and getPrivateKey ignore the
 * alias they are given. Every server alias query returns null, so this manager cannot pick a
 * server certificate.
 */
package app.bridge;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedKeyManager;

/** Offers one client certificate chain and key under the alias "link"; no server aliases. */
public final class LinkKeyManager extends X509ExtendedKeyManager {
	public final X509Certificate[] certificates;
	public final PrivateKey privateKey;

	public LinkKeyManager(X509Certificate[] certificates, PrivateKey privateKey) {
		super();
		this.certificates = certificates;
		this.privateKey = privateKey;
	}

	@Override
	public final String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
		// Key types and issuers are ignored, so the same chain is offered to any server.
		return "link";
	}

	@Override
	public final String chooseEngineClientAlias(String[] keyType, Principal[] issuers, SSLEngine sslEngine) {
		return "link";
	}

	@Override
	public final String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
		return null;
	}

	@Override
	public final X509Certificate[] getCertificateChain(String alias) {
		// The stored array itself is returned, not a copy.
		return this.certificates;
	}

	@Override
	public final String[] getClientAliases(String keyType, Principal[] issuers) {
		// Returns a new one-element array on each call, whatever the key type.
		return new String[]{"link"};
	}

	@Override
	public final PrivateKey getPrivateKey(String alias) {
		PrivateKey privateKey = this.privateKey;
		fa.j_2.b(privateKey);
		return privateKey;
	}

	@Override
	public final String[] getServerAliases(String keyType, Principal[] issuers) {
		return null;
	}
}
