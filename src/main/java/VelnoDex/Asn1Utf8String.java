package VelnoDex;

class Asn1Utf8String extends Asn1Object {

  public Asn1Utf8String() {
    tag = 12;
  }

  @Override
  public void encodeTo(Asn1Writer encoder) throws AuthException {
    encoder.writeTagged(content, tag);
  }
}
