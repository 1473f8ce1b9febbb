// An entry of a CertificateStore as listed by getEntries.
package VelnoDex;

class CertificateInfo {
}
