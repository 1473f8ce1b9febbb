package VelnoDex;

class Asn1UtcTime extends Asn1Object {
  String text = "";

  public Asn1UtcTime() {
    tag = 0x17;
    setConstructed(false);
  }

  public Asn1UtcTime(String s) {
    tag = 0x17;
    this.text = s;
    setConstructed(false);
  }

  public String getTime() throws AuthException {
    String result = "";
    if (tag == 0x17 && text.length() == 13) {
      int year;
      String front = CodecUtil.substring(text, 0, 2);
      year = Integer.parseInt(front);
      if (year < 50) {
        result = "20" + text;
      }
      else {
        result = "19" + text;
      }
    }
    else if (tag == 24) {
      result = text;
    }
    else {
      throw new AuthException("Could not parse the ASN.1 Date.");
    }

    if (result.endsWith("Z")) {
      result = CodecUtil.trimEnd(result, new char[]{'Z'});
    }
    return result;
  }

  @Override
  public void encodeTo(Asn1Writer encoder) throws AuthException {
    byte[] bs = CodecUtil.getBytes(text);
    encoder.writeTagged(bs, tag);
  }


  @Override
  protected void decodeContent() {
    this.text = CodecUtil.getString(content);
    this.tag = this.parsedTag;
  }
}
