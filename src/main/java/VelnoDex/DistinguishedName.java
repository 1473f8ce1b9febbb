// An X.500 Name kept as its DER encoding; its text is the RFC 2253 form.
package VelnoDex;

import javax.security.auth.x500.X500Principal;

class DistinguishedName {
	public byte[] encoded = BaseConfig.EMPTY;

	@Override
	public String toString() {
		return new X500Principal(encoded).getName(X500Principal.RFC2253);
	}
}
