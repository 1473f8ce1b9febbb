// The context a certificate is held in: the configuration of its store.
package VelnoDex;

class CertContext {
	public CertConfig config = new CertConfig();
}
