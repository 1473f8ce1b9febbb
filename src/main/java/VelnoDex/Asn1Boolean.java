// A BOOLEAN value.
package VelnoDex;

class Asn1Boolean {
	public boolean value = false;
}
