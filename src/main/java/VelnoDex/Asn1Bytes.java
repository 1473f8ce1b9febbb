// An ASN.1 value held as its content bytes (an OCTET STRING's octets, an INTEGER's two's complement bytes).
package VelnoDex;

class Asn1Bytes {
	public byte[] bytes = BaseConfig.EMPTY;
}
