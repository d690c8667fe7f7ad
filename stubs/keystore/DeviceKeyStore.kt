package keystore

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.security.auth.x500.X500Principal
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

/**
 * Stands in for the device's key store ("AndroidKeyStore"), which Robolectric does not have: a JCA
 * provider whose KeyStore keeps its entries in memory for the life of the process, and whose EC
 * KeyPairGenerator keeps the pair it makes under the KeyGenParameterSpec's alias with a self-signed
 * certificate (BouncyCastle). The start command (LaunchApp) and the tests that need it call
 * install(); the app's code does not name it.
 */
object DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "in-memory stand-in for the device key store") {
    private val stored = ConcurrentHashMap<String, KeyStore.Entry>()

    init {
        putService(Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null))
        putService(Service(this, "KeyPairGenerator", "EC", PairGenerator::class.java.name, null, null))
    }

    /** Adds the provider after the platform's own (once per process), so only "AndroidKeyStore" requests reach it. */
    @JvmStatic fun install() {
        if (Security.getProvider(name) == null) Security.addProvider(this)
    }

    /** A certificate for [pair] that it signs itself, valid from a day ago for ten years. */
    @JvmStatic fun selfSigned(pair: KeyPair, subject: X500Principal): X509Certificate {
        val now = System.currentTimeMillis()
        val builder = JcaX509v3CertificateBuilder(subject, BigInteger.valueOf(now), Date(now - 86_400_000L),
            Date(now + 3_650L * 86_400_000L), subject, pair.public)
        return JcaX509CertificateConverter().getCertificate(builder.build(JcaContentSignerBuilder("SHA256withECDSA").build(pair.private)))
    }

    private fun unused(): Nothing = throw UnsupportedOperationException("not called by the app")

    class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(stored.keys.toList())
        override fun engineContainsAlias(alias: String) = stored.containsKey(alias)
        override fun engineGetEntry(alias: String, protection: KeyStore.ProtectionParameter?): KeyStore.Entry? = stored[alias]
        override fun engineSetEntry(alias: String, entry: KeyStore.Entry, protection: KeyStore.ProtectionParameter?) {
            stored[alias] = entry
        }
        override fun engineDeleteEntry(alias: String) {
            stored.remove(alias)
        }
        override fun engineGetKey(alias: String, password: CharArray?): Key? = when (val entry = stored[alias]) {
            is KeyStore.PrivateKeyEntry -> entry.privateKey
            is KeyStore.SecretKeyEntry -> entry.secretKey
            else -> null
        }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = (stored[alias] as? KeyStore.PrivateKeyEntry)?.certificateChain
        override fun engineGetCertificate(alias: String): Certificate? = engineGetCertificateChain(alias)?.firstOrNull()
        override fun engineSize() = stored.size
        override fun engineIsKeyEntry(alias: String) = stored.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCreationDate(alias: String): Date = unused()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) = unused()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = unused()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = unused()
        override fun engineGetCertificateAlias(cert: Certificate): String = unused()
        override fun engineStore(stream: OutputStream?, password: CharArray?) = unused()
    }

    class PairGenerator : KeyPairGeneratorSpi() {
        private lateinit var spec: KeyGenParameterSpec

        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun initialize(keysize: Int, random: SecureRandom?) = unused()

        override fun generateKeyPair(): KeyPair {
            val pair = KeyPairGenerator.getInstance("EC").apply { initialize(if (spec.keySize > 0) spec.keySize else 256) }.generateKeyPair()
            stored[spec.keystoreAlias] = KeyStore.PrivateKeyEntry(pair.private, arrayOf(selfSigned(pair, spec.certificateSubject)))
            return pair
        }
    }
}
