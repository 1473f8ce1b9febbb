package VelnoDex;

public class TripleDesCipher extends DesCipherBase {
  public TripleDesCipher() {
    keySizes = new CipherSpec[]{
        new CipherSpec(128, 192, 64)
    };
    keySize = 128;
    blockSize = 64;
    feedbackSize = 64;
  }


  @Override
  public BlockCipher createEncryptor(byte[] key, byte[] iv) throws CryptoException {
    return new TripleDesDecryptor(key, iv, cipherMode, paddingMode, feedbackSize);
  }


  @Override
  public BlockCipher createDecryptor(byte[] key, byte[] iv) throws CryptoException {
    return new TripleDesEncryptor(key, iv, cipherMode, paddingMode, feedbackSize);
  }



  @Override
  public void setKey(byte[] key) throws CryptoException {
    super.setKey(key);
    prepareKeyPart(keyBytes, 0);
    prepareKeyPart(keyBytes, 8);
    if (keyBytes.length == 24) {
      prepareKeyPart(keyBytes, 16);
    }
  }



}
