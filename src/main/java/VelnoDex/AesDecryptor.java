package VelnoDex;

class AesDecryptor extends BlockMode {
  private int[] key = new int[40];
  private int[] tab = new int[1024];

  AesDecryptor(byte[] key1, byte[] iv, int cFlags, int fetchPages, int h) {
    super(iv, 16, 16, cFlags, fetchPages, h);

    AesEngine.expandKey(key1, key, tab);

    initialized = true;
    keyScheduled = true;
  }


  @Override
  protected void processBlock() throws Exception {
    AesEngine.encryptBlock(block, key, tab);
  }

}
