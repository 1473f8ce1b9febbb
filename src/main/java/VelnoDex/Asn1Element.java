// A generic ASN.1 element: the tag and content of Asn1Object as parsed.
package VelnoDex;

class Asn1Element extends Asn1Object {
}
