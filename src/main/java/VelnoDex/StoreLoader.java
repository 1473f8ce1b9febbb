// Loads a store's certificates from its encoded SEQUENCE OF Certificate.
package VelnoDex;

final class StoreLoader {

	private StoreLoader() {
	}

	public static void load(DataStore store, byte[] storeData) {
		if (storeData == null || storeData.length == 0)
			return;
		DerReader r = new DerReader(storeData);
		r.openSequence();
		while (r.hasMore()) {
			CertificateStructure c = new CertificateStructure();
			c.parse(r);
			store.certificates.add(c);
		}
		r.closeSequence();
	}
}
