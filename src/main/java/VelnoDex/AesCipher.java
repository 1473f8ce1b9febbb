package VelnoDex;

public class AesCipher extends SymmetricCipher {
  public AesCipher() {
    keySizes = new CipherSpec[]{
        new CipherSpec(128, 256, 8)
    };

    blockSizes = new CipherSpec[]{
        new CipherSpec(128, 128, 0)
    };

    blockSize = 128;
    feedbackSize = 128;
    keySize = 256;
    cipherMode = 1;
    paddingMode = 1;
  }

  @Override
  public BlockCipher createEncryptor(byte[] key, byte[] iv) throws CryptoException {
    return new AesDecryptor(key, iv, cipherMode, paddingMode, feedbackSize);
  }


  @Override
  public BlockCipher createDecryptor(byte[] key, byte[] iv) throws CryptoException {
    return new AesEncryptor(key, iv, cipherMode, paddingMode, feedbackSize);
  }


  @Override
  public void generateKey() throws CryptoException {
    setKey(RandomBytes.generate(keySize / 8));
  }

  @Override
  public void generateIv() throws CryptoException {
    setIv(RandomBytes.generate(blockSize/8));
  }

  @Override
  public void setKey(byte[] key) throws CryptoException {
    super.setKey(key);
  }



}
