// A range of legal sizes in bits (minimum, maximum, step) for keys, blocks or tags.
package VelnoDex;

class CipherSpec {
	int minSize;
	int maxSize;
	int skipSize;

	CipherSpec(int minSize, int maxSize, int skipSize) {
		this.minSize = minSize;
		this.maxSize = maxSize;
		this.skipSize = skipSize;
	}

	// true when one of the ranges allows the given size in bits
	static boolean allows(CipherSpec[] specs, int bits) {
		for (CipherSpec s : specs) {
			if (bits < s.minSize || bits > s.maxSize)
				continue;
			if (s.skipSize == 0 ? bits == s.minSize : (bits - s.minSize) % s.skipSize == 0)
				return true;
		}
		return false;
	}
}
