package VelnoDex;

import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

// Hashes and HMACs through the JDK's providers.
public final class CryptoUtil {

  private MessageDigest digest = null;
  private byte[] result = null;

  public CryptoUtil() {
  }

  // aAlgorithm: e.g. "SHA256", "MD5"; starts a running hash fed by update.
  public void setAlgorithm(String aAlgorithm) throws AuthException {
    String name = aAlgorithm.toUpperCase();
    if(name.startsWith("SHA") && name.length() > 3 && name.charAt(3) != '-') {
      name = "SHA-" + name.substring(3);
    }
    try {
      digest = MessageDigest.getInstance(name);
      result = null;
    }
    catch(Exception x) {
      throw new AuthException(x, 508, "Hash " + aAlgorithm + " failed: " + x.getMessage());
    }
  }

  // Adds aLength bytes of aData from aOffset; aLast ends the hash, which getHash then gives.
  public void update(byte[] aData, int aOffset, int aLength, boolean aLast) {
    digest.update(aData, aOffset, aLength);
    if(aLast) {
      result = digest.digest();
    }
  }

  public void update(byte[] aData, boolean aLast) {
    update(aData, 0, aData.length, aLast);
  }

  public byte[] getHash() {
    return result;
  }

  // aAlgorithm: e.g. "hmacSHA1", "HMACSHA256".
  public static byte[] hmac(String aAlgorithm, byte[] aKey, byte[] aData) throws AuthException {
    try {
      Mac mac = Mac.getInstance(aAlgorithm);
      mac.init(new SecretKeySpec(aKey, aAlgorithm));
      return mac.doFinal(aData);
    }
    catch(Exception x) {
      throw new AuthException(x, 508, "HMAC " + aAlgorithm + " failed: " + x.getMessage());
    }
  }

  // aAlgorithm: e.g. "SHA256", "sha-256".
  public static byte[] hash(String aAlgorithm, byte[] aData) throws AuthException {
    String name = aAlgorithm.toUpperCase();
    if(name.startsWith("SHA") && name.length() > 3 && name.charAt(3) != '-') {
      name = "SHA-" + name.substring(3);
    }
    try {
      return MessageDigest.getInstance(name).digest(aData);
    }
    catch(Exception x) {
      throw new AuthException(x, 508, "Hash " + aAlgorithm + " failed: " + x.getMessage());
    }
  }

  // the digest of data; algorithm is a name such as sha1, SHA1, SHA-256 or md5
  public static byte[] digest(String algorithm, byte[] data) {
    String a = algorithm.toUpperCase().replace("-", "");
    if (a.startsWith("SHA"))
      a = "SHA-" + a.substring(3);
    try {
      return MessageDigest.getInstance(a).digest(data);
    } catch (Exception e) {
      throw new AuthException(e, 281, "Unsupported hash algorithm: " + algorithm);
    }
  }
}
