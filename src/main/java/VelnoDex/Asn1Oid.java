// An OBJECT IDENTIFIER value in dotted form.
package VelnoDex;

class Asn1Oid {
	public String oid = "";
}
