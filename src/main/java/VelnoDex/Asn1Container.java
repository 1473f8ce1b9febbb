package VelnoDex;

class Asn1Container extends Asn1Element {

}
