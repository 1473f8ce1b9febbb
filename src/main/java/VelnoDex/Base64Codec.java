package VelnoDex;

// The library's text codec; here its hex form (two hex digits a byte, as in its %XX escapes).
public class Base64Codec {

  // The data as hex digits (ASCII), upper-case if aUpperCase.
  public static byte[] encode(byte[] aData, boolean aUpperCase) {
    String hex = CodecUtil.toHex(aData);
    return CodecUtil.toBytes(aUpperCase ? hex.toUpperCase() : hex);
  }
}
