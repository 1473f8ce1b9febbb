// An X.509 certificate, with its private key where it has one, loaded from an encoded certificate or from a certificate store.
package VelnoDex;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.DSAKey;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.security.auth.x500.X500Principal;

public class CertificateImpl implements Cloneable {
	// store types, as teltetix.Certificate's cst* constants
	static final int PFX_FILE = 2, PFX_BLOB = 3, JKS_FILE = 4, JKS_BLOB = 5, PEM_KEY_FILE = 6, PEM_KEY_BLOB = 7,
			PUBLIC_KEY_FILE = 8, PUBLIC_KEY_BLOB = 9, P7B_FILE = 11, P7B_BLOB = 12, AUTO = 99;

	private static final String[] USAGE_NAMES = { "digitalSignature", "nonRepudiation", "keyEncipherment",
			"dataEncipherment", "keyAgreement", "keyCertSign", "cRLSign", "encipherOnly", "decipherOnly" };

	private int storeType = PUBLIC_KEY_BLOB;
	private byte[] store = BaseConfig.EMPTY;
	private String storePassword = "";
	private String subject = "";
	private String keyPassword = "";
	private String container = "";
	private X509Certificate cert = null;
	private PrivateKey privateKey = null;

	public CertificateImpl() {
	}

	// a certificate file, PEM or DER
	public CertificateImpl(String certificateFile) throws AuthException {
		this(PUBLIC_KEY_FILE, certificateFile, "", "*");
	}

	// an encoded certificate, PEM or DER
	public CertificateImpl(byte[] encoded) throws AuthException {
		if (encoded != null)
			setEncoded(encoded);
	}

	public CertificateImpl(int storeType, String store, String storePassword, String subject) throws AuthException {
		this(storeType, store, storePassword, subject, null);
	}

	public CertificateImpl(int storeType, String store, String storePassword, String subject, String keyPassword)
			throws AuthException {
		this(storeType, store == null ? null : store.getBytes(StandardCharsets.UTF_8), storePassword, subject, keyPassword);
	}

	public CertificateImpl(int storeType, String store, String storePassword, byte[] subject) throws AuthException {
		this(storeType, store, storePassword, subject == null ? null : new String(subject, StandardCharsets.UTF_8));
	}

	public CertificateImpl(int storeType, byte[] store, String storePassword, String subject) throws AuthException {
		this(storeType, store, storePassword, subject, null);
	}

	public CertificateImpl(int storeType, byte[] store, String storePassword, String subject, String keyPassword)
			throws AuthException {
		this.storeType = storeType;
		this.store = store == null ? BaseConfig.EMPTY : store;
		this.storePassword = storePassword == null ? "" : storePassword;
		this.keyPassword = keyPassword == null ? null : keyPassword;
		setSubject(subject);
	}

	public CertificateImpl(int storeType, byte[] store, String storePassword, byte[] subject) throws AuthException {
		this(storeType, store, storePassword, subject == null ? null : new String(subject, StandardCharsets.UTF_8));
	}

	// store types whose store is a file name rather than the store's bytes
	private static boolean isFile(int type) {
		return type == PFX_FILE || type == JKS_FILE || type == PEM_KEY_FILE || type == PUBLIC_KEY_FILE || type == P7B_FILE;
	}

	private byte[] storeBytes() throws AuthException {
		if (!isFile(storeType))
			return store;
		String name = new String(store, StandardCharsets.UTF_8);
		try {
			return Files.readAllBytes(Paths.get(name));
		} catch (Exception e) {
			throw new AuthException(e, 271, "Cannot read the certificate store " + name);
		}
	}

	// loads the certificate (and key) of the store that matches subject; "*" or empty selects the first
	private void load() throws AuthException {
		cert = null;
		privateKey = null;
		container = "";
		byte[] bs = storeBytes();
		try {
			switch (storeType) {
				case PUBLIC_KEY_FILE :
				case PUBLIC_KEY_BLOB :
					select(parseCertificates(bs), subject);
					break;
				case P7B_FILE :
				case P7B_BLOB :
					select(CertificateFactory.getInstance("X.509").generateCertificates(new ByteArrayInputStream(bs)), subject);
					break;
				case PEM_KEY_FILE :
				case PEM_KEY_BLOB :
					select(parseCertificates(bs), subject);
					privateKey = pemPrivateKey(new String(bs, StandardCharsets.ISO_8859_1), cert);
					break;
				case PFX_FILE :
				case PFX_BLOB :
				case JKS_FILE :
				case JKS_BLOB :
				case AUTO :
					loadKeyStore(bs);
					break;
				default :
					throw new AuthException(272, "Unsupported certificate store type: " + storeType);
			}
		} catch (AuthException e) {
			throw e;
		} catch (Exception e) {
			throw new AuthException(e, 271, "Cannot load the certificate store: " + e.getMessage());
		}
	}

	private static Collection<? extends java.security.cert.Certificate> parseCertificates(byte[] bs) throws AuthException {
		try {
			Collection<? extends java.security.cert.Certificate> cs =
					CertificateFactory.getInstance("X.509").generateCertificates(new ByteArrayInputStream(bs));
			if (cs.isEmpty())
				throw new AuthException(270, "No certificate found in the data");
			return cs;
		} catch (AuthException e) {
			throw e;
		} catch (Exception e) {
			throw new AuthException(e, 270, "Invalid certificate: " + e.getMessage());
		}
	}

	private void select(Collection<? extends java.security.cert.Certificate> cs, String subject) throws AuthException {
		for (java.security.cert.Certificate c : cs) {
			if (c instanceof X509Certificate && matches((X509Certificate) c, null, subject)) {
				cert = (X509Certificate) c;
				return;
			}
		}
		throw new AuthException(273, "No certificate matches the subject " + subject);
	}

	private static boolean matches(X509Certificate c, String alias, String subject) {
		if (subject == null || subject.isEmpty() || subject.equals("*"))
			return true;
		if (alias != null && alias.equalsIgnoreCase(subject))
			return true;
		String dn = c.getSubjectX500Principal().getName(X500Principal.RFC2253);
		if (dn.equalsIgnoreCase(subject))
			return true;
		try {
			return new X500Principal(subject).equals(c.getSubjectX500Principal());
		} catch (IllegalArgumentException e) {
			return dn.toLowerCase().contains(subject.toLowerCase());
		}
	}

	private void loadKeyStore(byte[] bs) throws Exception {
		char[] pw = storePassword.toCharArray();
		KeyStore ks;
		if (storeType == JKS_FILE || storeType == JKS_BLOB) {
			ks = KeyStore.getInstance("JKS");
			ks.load(new ByteArrayInputStream(bs), pw);
		} else if (storeType == AUTO) {
			ks = KeyStore.getInstance(KeyStore.getDefaultType());
			ks.load(new ByteArrayInputStream(bs), pw);
		} else {
			ks = KeyStore.getInstance("PKCS12");
			ks.load(new ByteArrayInputStream(bs), pw);
		}
		for (Enumeration<String> e = ks.aliases(); e.hasMoreElements();) {
			String alias = e.nextElement();
			java.security.cert.Certificate c = ks.getCertificate(alias);
			if (c instanceof X509Certificate && matches((X509Certificate) c, alias, subject)) {
				cert = (X509Certificate) c;
				container = alias;
				if (ks.isKeyEntry(alias)) {
					char[] kpw = keyPassword != null ? keyPassword.toCharArray() : pw;
					Key k = ks.getKey(alias, kpw);
					if (k instanceof PrivateKey)
						privateKey = (PrivateKey) k;
				}
				return;
			}
		}
		throw new AuthException(273, "No certificate matches the subject " + subject);
	}

	private static PrivateKey pemPrivateKey(String pem, X509Certificate c) throws Exception {
		Matcher m = Pattern.compile("-----BEGIN PRIVATE KEY-----([^-]*)-----END PRIVATE KEY-----").matcher(pem);
		if (!m.find())
			return null;
		byte[] der = Base64.getMimeDecoder().decode(m.group(1));
		return KeyFactory.getInstance(c.getPublicKey().getAlgorithm()).generatePrivate(new PKCS8EncodedKeySpec(der));
	}

	private static String hash(String algorithm, byte[] bs) {
		try {
			return hex(MessageDigest.getInstance(algorithm).digest(bs));
		} catch (Exception e) {
			return "";
		}
	}

	private static String hex(byte[] bs) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bs)
			sb.append(String.format("%02x", b & 0xff));
		return sb.toString();
	}

	private String fingerprint(String algorithm) {
		byte[] enc = getEncoded();
		return enc.length == 0 ? "" : hash(algorithm, enc).replaceAll("(..)(?!$)", "$1:");
	}

	private String thumbprint(String algorithm) {
		byte[] enc = getEncoded();
		return enc.length == 0 ? "" : hash(algorithm, enc).toUpperCase();
	}

	private static String date(Date d) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		return f.format(d);
	}

	public String getEffectiveDate() {
		return cert == null ? "" : date(cert.getNotBefore());
	}

	public String getExpirationDate() {
		return cert == null ? "" : date(cert.getNotAfter());
	}

	// the extended key usage object identifiers, comma separated
	public String getExtendedKeyUsage() {
		try {
			List<String> l = cert == null ? null : cert.getExtendedKeyUsage();
			return l == null ? "" : String.join(",", l);
		} catch (Exception e) {
			return "";
		}
	}

	public String getFingerprint() {
		return fingerprint("MD5");
	}

	public String getFingerprintSHA1() {
		return fingerprint("SHA-1");
	}

	public String getFingerprintSHA256() {
		return fingerprint("SHA-256");
	}

	public String getThumbprintMD5() {
		return thumbprint("MD5");
	}

	public String getThumbprintSHA1() {
		return thumbprint("SHA-1");
	}

	public String getThumbprintSHA256() {
		return thumbprint("SHA-256");
	}

	public String getIssuer() {
		return cert == null ? "" : cert.getIssuerX500Principal().getName(X500Principal.RFC2253);
	}

	public String getSubject() {
		return cert == null ? subject : cert.getSubjectX500Principal().getName(X500Principal.RFC2253);
	}

	// selects the store's certificate by alias or subject name
	public void setSubject(String subject) throws AuthException {
		this.subject = subject == null ? "" : subject;
		if (subject != null)
			load();
	}

	public String getKeyPassword() {
		return keyPassword == null ? "" : keyPassword;
	}

	public void setKeyPassword(String keyPassword) throws AuthException {
		this.keyPassword = keyPassword;
		if (cert != null && store.length > 0)
			load();
	}

	// the private key as PEM, when there is one
	public String getPrivateKey() {
		if (privateKey == null || privateKey.getEncoded() == null)
			return "";
		return "-----BEGIN PRIVATE KEY-----\r\n" + Base64.getMimeEncoder().encodeToString(privateKey.getEncoded())
				+ "\r\n-----END PRIVATE KEY-----\r\n";
	}

	public boolean getPrivateKeyAvailable() {
		return privateKey != null;
	}

	public String getPrivateKeyContainer() {
		return container;
	}

	// the public key's SubjectPublicKeyInfo, base64
	public String getPublicKey() {
		return cert == null ? "" : Base64.getEncoder().encodeToString(cert.getPublicKey().getEncoded());
	}

	public String getPublicKeyAlgorithm() {
		return cert == null ? "" : cert.getPublicKey().getAlgorithm();
	}

	public int getPublicKeyLength() {
		if (cert == null)
			return 0;
		PublicKey k = cert.getPublicKey();
		if (k instanceof RSAKey)
			return ((RSAKey) k).getModulus().bitLength();
		if (k instanceof ECKey)
			return ((ECKey) k).getParams().getCurve().getField().getFieldSize();
		if (k instanceof DSAKey)
			return ((DSAKey) k).getParams().getP().bitLength();
		return 0;
	}

	// the serial number, hex
	public String getSerialNumber() {
		return cert == null ? "" : hex(cert.getSerialNumber().toByteArray()).toUpperCase();
	}

	public String getSignatureAlgorithm() {
		return cert == null ? "" : cert.getSigAlgName();
	}

	public byte[] getStore() {
		return store;
	}

	public void setStore(byte[] store) throws AuthException {
		this.store = store == null ? BaseConfig.EMPTY : store;
	}

	public void setStoreSlice(byte[] store, int offset, int count) throws AuthException {
		setStore(java.util.Arrays.copyOfRange(store, offset, offset + count));
	}

	public String getStorePassword() {
		return storePassword;
	}

	public void setStorePassword(String storePassword) throws AuthException {
		this.storePassword = storePassword == null ? "" : storePassword;
	}

	public int getStoreType() {
		return storeType;
	}

	public void setStoreType(int storeType) throws AuthException {
		this.storeType = storeType;
	}

	// the subject alternative names' values, comma separated
	public String getSubjectAltNames() {
		try {
			Collection<List<?>> l = cert == null ? null : cert.getSubjectAlternativeNames();
			if (l == null)
				return "";
			StringBuilder sb = new StringBuilder();
			for (List<?> n : l) {
				if (sb.length() > 0)
					sb.append(',');
				Object v = n.get(1);
				sb.append(v instanceof byte[] ? hex((byte[]) v) : String.valueOf(v));
			}
			return sb.toString();
		} catch (Exception e) {
			return "";
		}
	}

	// the key usage names, comma separated
	public String getUsage() {
		boolean[] ku = cert == null ? null : cert.getKeyUsage();
		if (ku == null)
			return "";
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < ku.length && i < USAGE_NAMES.length; i++) {
			if (ku[i])
				sb.append(sb.length() > 0 ? "," : "").append(USAGE_NAMES[i]);
		}
		return sb.toString();
	}

	// the key usage bits as the KeyUsage BIT STRING's bytes read as an integer: digitalSignature 0x80 ... decipherOnly 0x8000
	public int getUsageFlags() {
		boolean[] ku = cert == null ? null : cert.getKeyUsage();
		int flags = 0;
		for (int i = 0; ku != null && i < ku.length && i < 9; i++) {
			if (ku[i])
				flags |= i < 8 ? (0x80 >> i) : 0x8000;
		}
		return flags;
	}

	public String getVersion() {
		return cert == null ? "" : String.valueOf(cert.getVersion());
	}

	public byte[] getEncoded() {
		try {
			return cert == null ? BaseConfig.EMPTY : cert.getEncoded();
		} catch (Exception e) {
			return BaseConfig.EMPTY;
		}
	}

	// parses a PEM or DER certificate
	public void setEncoded(byte[] encoded) throws AuthException {
		if (encoded == null || encoded.length == 0) {
			cert = null;
			privateKey = null;
			return;
		}
		Collection<? extends java.security.cert.Certificate> cs = parseCertificates(encoded);
		X509Certificate c = (X509Certificate) cs.iterator().next();
		cert = c;
		privateKey = null;
		storeType = PUBLIC_KEY_BLOB;
		store = encoded;
	}

	public void setEncodedSlice(byte[] encoded, int offset, int count) throws AuthException {
		setEncoded(java.util.Arrays.copyOfRange(encoded, offset, offset + count));
	}

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
