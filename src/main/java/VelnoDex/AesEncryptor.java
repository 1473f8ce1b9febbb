package VelnoDex;

class AesEncryptor extends AeadMode {
  private int[] key = new int[40];
  private int[] tab = new int[1024];

  AesEncryptor(byte[] key1, byte[] iv, int cFlags, int fetchPages, int h) {
    super(iv, 16, 16, cFlags, fetchPages, h);

    AesEngine.expandKey(key1, key, tab);

    initialized = true;
    keyScheduled = true;
  }


  @Override
  protected void processBlock() throws Exception {
    if (mode == 4 || mode == 3) {
      AesEngine.encryptBlock(block, key, tab);
    }
    else {
      AesEngine.decryptBlock(block, key, tab);
    }
  }

}
