package VelnoDex;

class TripleDesDecryptor extends BlockMode {
  private int[] key1 = new int[32];
  private int[] key2 = new int[32];
  private int[] key3 = new int[32];

  TripleDesDecryptor(byte[] key, byte[] iv, int cFlags, int fetchPages, int h) {
    super(iv, 8, 8, cFlags, fetchPages, h);

    DesEngine.expandKey(key, 0, key1);
    DesEngine.expandKey(key, 8, key2);
    if (key.length == 24) {
      key3 = new int[32];
      DesEngine.expandKey(key, 16, key3);
    }
    else {
      key3 = key1;
    }

    initialized = true;
    keyScheduled = true;
  }



  @Override
  protected void processBlock() throws Exception {
    DesCore.encryptBlock(block, key1, key2, key3);
  }

}
