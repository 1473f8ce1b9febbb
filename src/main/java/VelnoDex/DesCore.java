package VelnoDex;

public class DesCore extends TripleDesCipher {

  static void encryptBlock(byte[] block, int[] key1, int[] key2, int[] key3) {
    int[] deswork = new int[2];
    int index = 0;

    for(int i = 0; i < 2; ++i) {
      deswork[i] = ((block[index++] & 0xff) |
          ((block[index++] << 8) & 0x00ff00) |
          ((block[index++] << 16) & 0xff0000) |
          ((block[index++] << 24) & 0xff000000));
    }

    DesEngine.encryptBlock(deswork, key1);
    DesEngine.decryptBlock(deswork, key2);
    DesEngine.encryptBlock(deswork, key3);

    index = 0;
    for(int i = 0; i < 2; ++i) {
      block[index++] = (byte)(deswork[i]);
      block[index++] = (byte)(deswork[i]>>>8);
      block[index++] = (byte)(deswork[i]>>>16);
      block[index++] = (byte)(deswork[i]>>>24);
    }

  }

  static void decryptBlock(byte[] block, int[] key1, int[] key2, int[] key3) {
    int[] deswork = new int[2];
    int index = 0;

    for(int i = 0; i < 2; ++i) {
      deswork[i] = ((block[index++] & 0xff) |
          ((block[index++] << 8) & 0x00ff00) |
          ((block[index++] << 16) & 0xff0000) |
          ((block[index++] << 24) & 0xff000000));
    }

    DesEngine.decryptBlock(deswork, key3);
    DesEngine.encryptBlock(deswork, key2);
    DesEngine.decryptBlock(deswork, key1);

    index = 0;
    for(int i = 0; i < 2; ++i) {
      block[index++] = (byte)(deswork[i]);
      block[index++] = (byte)(deswork[i]>>>8);
      block[index++] = (byte)(deswork[i]>>>16);
      block[index++] = (byte)(deswork[i]>>>24);
    }
  }

}
