// The certificates of a store, as loaded by StoreLoader.
package VelnoDex;

import java.util.Vector;

class DataStore {
	public Vector<CertificateStructure> certificates = new Vector<CertificateStructure>();
}
