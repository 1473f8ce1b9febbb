package VelnoDex;

class Asn1Validity extends Asn1Object {
  Asn1UtcTime notBefore = new Asn1UtcTime();
  Asn1UtcTime notAfter = new Asn1UtcTime();

  public Asn1Validity() {
    tag = 0x30;
  }


  @Override
  public void encodeTo(Asn1Writer encoder) throws AuthException {
    Asn1Writer tmp = new Asn1Writer();
    notBefore.encodeTo(tmp);
    notAfter.encodeTo(tmp);
    tmp.wrapWithTag(tag);
    encoder.write(tmp.toByteArray());
  }


  @Override
  protected int parseContent(byte[] bs, int offset) {
    offset = notBefore.parse(bs, offset);
    if (!notBefore.valid) {
      return offset;
    }
    offset = notAfter.parse(bs, offset);
    if (!notAfter.valid) {
      return offset;
    }
    return parseRemaining(bs, offset);
  }


}
