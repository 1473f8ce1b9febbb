package VelnoDex;

class ByteBuffer {
  byte[] data;
  int offset = 0;
}
