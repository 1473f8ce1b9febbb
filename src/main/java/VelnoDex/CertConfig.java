// A certificate store's configuration: the store's encoded certificates (a DER SEQUENCE OF Certificate), if any.
package VelnoDex;

class CertConfig {
	public byte[] storeData = BaseConfig.EMPTY;
}
