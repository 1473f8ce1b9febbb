// An entry found in a CertificateStore.
package VelnoDex;

class StoreEntry {
}
