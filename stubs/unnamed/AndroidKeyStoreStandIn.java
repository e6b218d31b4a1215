/*
 * Stand-in for the Android key store's key attestation where the platform has none (Robolectric):
 * the security provider "AndroidKeyStore" with the calls CloudProxy makes. An EC key generated
 * for a KeyGenParameterSpec is kept in memory under its alias with a self-signed certificate
 * whose attestation extension (1.3.6.1.4.1.11129.2.1.17) holds the spec's challenge; the key
 * store answers containsAlias, getCertificateChain, getKey and deleteEntry for it. It cannot
 * produce Google's attestation chain. AppInitializer installs it only when no AndroidKeyStore
 * provider exists.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.AlgorithmParameterSpec;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Generator fills the static ENTRIES map, one private key and certificate per alias, which Store
 * reads and deletes from, so both work only when reached through this provider.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    static final Map<String, Object[]> ENTRIES = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "Key attestation stand-in");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.EC", Generator.class.getName());
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is needed");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator ec = KeyPairGenerator.getInstance("EC", platformEc());
                ec.initialize(spec.getAlgorithmParameterSpec());
                KeyPair pair = ec.generateKeyPair();
                byte[] challenge = spec.getAttestationChallenge() == null ? new byte[0] : spec.getAttestationChallenge();
                // The stored private key is an ordinary software key from the platform's EC
                // generator, so getEncoded gives its bytes, unlike an Android key store key, whose
                // getEncoded gives null.
                ENTRIES.put(spec.getKeystoreAlias(), new Object[]{pair.getPrivate(), certificate(pair, challenge)});
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        /** The platform's own EC key generator (not this stand-in's). */
        private static Provider platformEc() {
            for (Provider provider : java.security.Security.getProviders("KeyPairGenerator.EC")) {
                if (!(provider instanceof AndroidKeyStoreStandIn)) return provider;
            }
            throw new IllegalStateException("no EC key generator");
        }

        /** A self-signed X.509 v3 certificate (DER written here) with the challenge in its attestation extension. */
        private Certificate certificate(KeyPair pair, byte[] challenge) throws Exception {
            byte[] ecdsaSha256 = der(0x30, der(0x06, new byte[]{0x2a, (byte) 0x86, 0x48, (byte) 0xce, 0x3d, 0x04, 0x03, 0x02}));
            byte[] name = spec.getCertificateSubject().getEncoded();
            SimpleDateFormat utc = new SimpleDateFormat("yyMMddHHmmss'Z'");
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            long now = System.currentTimeMillis();
            // Validity runs from a minute before to a day after now, and the serial number below
            // is random; the spec's certificate validity dates and serial number, which the
            // Android key store uses, are ignored.
            byte[] validity = der(0x30, der(0x17, utc.format(new Date(now - 60_000L)).getBytes(StandardCharsets.US_ASCII)),
                    der(0x17, utc.format(new Date(now + 86_400_000L)).getBytes(StandardCharsets.US_ASCII)));
            byte[] description = der(0x30, der(0x02, new byte[]{3}), der(0x0a, new byte[]{0}), der(0x02, new byte[]{3}),
                    der(0x0a, new byte[]{0}), der(0x04, challenge), der(0x04), der(0x30), der(0x30));
            byte[] attestation = der(0x30, der(0x06, new byte[]{0x2b, 0x06, 0x01, 0x04, 0x01, (byte) 0xd6, 0x79, 0x02, 0x01, 0x11}), der(0x04, description));
            byte[] tbs = der(0x30, der(0xa0, der(0x02, new byte[]{2})), der(0x02, new BigInteger(63, new SecureRandom()).add(BigInteger.ONE).toByteArray()),
                    ecdsaSha256, name, validity, name, pair.getPublic().getEncoded(), der(0xa3, der(0x30, attestation)));
            Signature signer = Signature.getInstance("SHA256withECDSA");
            signer.initSign(pair.getPrivate());
            signer.update(tbs);
            byte[] signature = signer.sign();
            byte[] bits = new byte[signature.length + 1];
            System.arraycopy(signature, 0, bits, 1, signature.length);
            return CertificateFactory.getInstance("X.509").generateCertificate(new java.io.ByteArrayInputStream(der(0x30, tbs, ecdsaSha256, der(0x03, bits))));
        }

        private static byte[] der(int tag, byte[]... parts) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (byte[] part : parts) body.write(part, 0, part.length);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(tag);
            int length = body.size();
            if (length < 128) {
                out.write(length);
            } else {
                byte[] size = BigInteger.valueOf(length).toByteArray();
                int skip = size[0] == 0 ? 1 : 0;
                out.write(0x80 | (size.length - skip));
                out.write(size, skip, size.length - skip);
            }
            out.write(body.toByteArray(), 0, body.size());
            return out.toByteArray();
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Object[] entry = ENTRIES.get(alias);
            return entry == null ? null : (Key) entry[0];
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Object[] entry = ENTRIES.get(alias);
            return entry == null ? null : new Certificate[]{(Certificate) entry[1]};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Object[] entry = ENTRIES.get(alias);
            return entry == null ? null : (Certificate) entry[1];
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No creation date is kept, where the Android key store gives the date the entry was
            // made.
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Importing keys is refused here, though the Android key store accepts imported key
            // entries.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
