// Maps hash algorithm names (md5, sha1, sha256, ...) to their object identifiers and back.
package VelnoDex;

class HashAlgorithms {
	private static final String[][] TABLE = {
			{ "md5", "1.2.840.113549.2.5" },
			{ "sha1", "1.3.14.3.2.26" },
			{ "sha224", "2.16.840.1.101.3.4.2.4" },
			{ "sha256", "2.16.840.1.101.3.4.2.1" },
			{ "sha384", "2.16.840.1.101.3.4.2.2" },
			{ "sha512", "2.16.840.1.101.3.4.2.3" } };

	private static String key(String name) {
		return name.toLowerCase().replace("-", "");
	}

	public static String oidForName(String name) throws AuthException {
		for (String[] e : TABLE)
			if (e[0].equals(key(name)))
				return e[1];
		throw new AuthException(281, "Unsupported hash algorithm: " + name);
	}

	public static String nameForOid(String oid) throws AuthException {
		for (String[] e : TABLE)
			if (e[1].equals(oid))
				return e[0];
		throw new AuthException(281, "Unsupported hash algorithm: " + oid);
	}
}
