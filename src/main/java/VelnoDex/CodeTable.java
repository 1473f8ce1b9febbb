// The Base32 alphabet of RFC 4648 as a code table: each symbol with its 5-bit code, most significant bit first.
package VelnoDex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class CodeTable {
	static String symbols;
	static List codes;

	static synchronized void init() {
		if (codes != null)
			return;
		List list = new ArrayList();
		for (int i = 0; i < 32; i++) {
			byte[] bits = new byte[5];
			for (int j = 0; j < 5; j++)
				bits[j] = (byte) ((i >> (4 - j)) & 1);
			list.add(bits);
		}
		symbols = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
		codes = list;
	}

	// appends the symbol whose code the bits are, if any, and tells whether it did
	boolean tryAppend(byte[] bits, StringBuffer s) {
		for (int i = 0; i < codes.size(); i++) {
			if (Arrays.equals((byte[]) codes.get(i), bits)) {
				s.append(symbols.charAt(i));
				return true;
			}
		}
		return false;
	}
}
