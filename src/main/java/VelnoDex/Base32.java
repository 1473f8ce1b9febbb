/*
 * Converts between bytes and text through the symbol list and bit codes held by CodeTable. decode
 * looks up each character, appends its code bits most significant first and packs them into bytes.
 * encode walks the input bits in the same order and feeds the growing bit buffer to a shared
 * CodeTable, which the static block builds after CodeTable.init() has run.
 */
package VelnoDex;

public class Base32 {
    private static CodeTable encoder;

    static {
        CodeTable.init();
        encoder = new CodeTable();
    }

    public static byte[] decode(String src) {
        ByteList dst = new ByteList();
        int bitCount = 0;
        byte curByte = 0;
        for (int i = 0; i < src.length(); i++) {
            char c = src.charAt(i);
            int idx = CodeTable.symbols.indexOf(c);
            // Characters missing from the symbol list are skipped, not rejected.
            if (idx < 0)
                continue;

            byte[] bits = ((byte[]) CodeTable.codes.get(idx));
            for (int j = 0; j < bits.length; j++) {
                byte bit = bits[j];
                if (bit == 1) {
                    // Bits fill each byte from bit 7 downward, so the first bit of a code lands in
                    // the high bit.
                    int val = 7 - bitCount;
                    curByte |= 1 << val;
                }

                if (++bitCount == 8) {
                    dst.add(curByte);
                    bitCount = 0;
                    curByte = 0;
                }
            }

        }

        // add pad bits with 1
        if (bitCount != 0) {
            // With 3 bits pending as 101, bits 4 to 0 are set, giving 10111111.
            for (int i = bitCount; i < 8; i++) {
                int val = 7 - i;
                curByte |= 1 << val;
            }
            dst.add(curByte);
        }

        return dst.toArray();
    }

    public static String encode(byte[] src) {
        StringBuffer s = new StringBuffer();
        ByteList buf = new ByteList();

        for (int i = 0; i < src.length; i++) {
            byte b = src[i];
            for (int ii = 0; ii < 8; ii++) {
                int bit = 7 - ii;
                if ((b & (1 << bit)) > 0)
                    buf.addValue(1);
                else
                    buf.addValue(0);
                // The buffer restarts only when tryAppend returns true, so a code may span input
                // bytes.
                if (encoder.tryAppend(buf.toArray(), s))
                    buf = new ByteList();
            }
        }

        return s.toString();
    }

}
