// Where a CertificateStore loads its entries from.
package VelnoDex;

interface CertificateSource {
}
