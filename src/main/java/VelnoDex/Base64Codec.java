package VelnoDex;

// Encodes data to text: the codec's hex form.
public class Base64Codec {

  // The data as hex digits (ASCII), upper-case if aUpperCase.
  public static byte[] encode(byte[] aData, boolean aUpperCase) {
    String hex = CodecUtil.toHex(aData);
    return CodecUtil.toBytes(aUpperCase ? hex.toUpperCase() : hex);
  }
}
