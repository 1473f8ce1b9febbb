// A DER writer that structures encode themselves into.
package VelnoDex;

class DerBuffer extends DerWriter {
}
