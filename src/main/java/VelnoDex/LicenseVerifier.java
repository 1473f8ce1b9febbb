/*
 * Builds, parses and checks license keys written in a 32-symbol alphabet. cleanKey puts key text
 * into canonical form, computeKeyHash chains 8-byte chunks of key, '*' and node signature through
 * a block cipher keyed by the product bytes, and packKey turns the 8-byte result into symbols, of
 * which 12 form a signature. LIC_VERSIG compares an entered signature with that value.
 * LIC_MAKE_RTKEY lays out key text, node ID and signature in 64 bytes and hex-encodes them into
 * 128 characters, which LIC_VERIFY_RTKEY decodes, re-verifies and then checks by the class letter
 * at index 5. Many helpers change their byte arrays in place and expect a zero byte after the key
 * text.
 */
package VelnoDex;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Everything is static; the only shared state is BASE32_ALPHABET, filled once in the static
 * initializer and read by encodeSymbol and decodeSymbol.
 */
public class LicenseVerifier

{

	/**
	 * Result codes for LIC_VERSIG, LIC_VERIFY_RTKEY and the LIC_CHECK_ methods; VERSIG_OK is 0 and
	 * every other code is a distinct positive number, though the values do not follow declaration
	 * order.
	 */
	public static final int VERSIG_OK = 0; 		/* Signature OK */
	public static final int VERSIG_TOOSHORT = 1; 		/* Key is too short */
	public static final int VERSIG_NOMATCH = 2; 		/* Signature mismatch */
	public static final int VERSIG_TOOLONG = 3; 		/* Key is too long */
	public static final int VERSIG_NULLSIG = 4; 		/* Signature is zeroed */

	public static final int VERSIG_NOREGKEY = 5; 		/* No registry key */
	public static final int VERSIG_NOKEYVAL = 6; 		/* No key value */
	public static final int VERSIG_EMPTYVAL = 7; 		/* Empty key value */

	public static final int VERSIG_NONODESIG = 8; 		/* No nodesig */

	public static final int VERSIG_EXPIRED = 9; 		/* Key is expired */
	public static final int VERSIG_PRE_EXPIRED = 12; 	/* Key is pre-expired */

	public static final int VERSIG_BAD_BLDDATE_RTK = 13; 		/* RTKEY is not valid for this version of product */
	public static final int VERSIG_BAD_BLDDATE_DTK = 14; 		/* DTKEY is not valid for this version of product */

	public static final int VERSIG_BADCLASS = 10; 		/* Not a valid key class */
	public static final int VERSIG_WRONGCTL = 11; 		/* Wrong control */

	public static final int VERSIG_BADLEN = 17; 		/* Invalid key len */
	public static final int VERSIG_NORTKEY = 18; 		/* No runtime key value */

	public static final int VERSIG_NOTRTCLASS = 19; 		/* Class is not appropriate for a runtime key */

	public static final int VERSIG_NORTMATCH = 20; 		/* RTKey doesn't match nodeId */
	public static final int VERSIG_KEYWRONGVER = 21; 		/* RTKey isn't for this product */

	public static final int VERSIG_NORTLIC = 22; 		/* License isn't available         */

	public static final int VERSIG_NOT_FREE = 25; 		/* Runtime key doesn't have FREE parameter */

	/**
	 * Message templates; each {n} is a numbered slot for a value supplied when the text is built.
	 */
	public static final String MESSAGE_NONODESIG = "This system contains a license for {0} that has been installed but not activated.  You must run setup in order to activate the license on this system [code: {3} nodeid: {4}].";
	public static final String MESSAGE_EXPIRED = "This system contains a trial license for {0} that has expired.  Please visit {1} or email {2} for information on purchasing a license or extending your trial [code: {3} nodeid: {4}].";
	public static final String MESSAGE_DEFAULT = "Could not find a valid license for using {0} on this system.  To obtain a trial license, please visit {1} or email {2} [code: {3} nodeid: {4}].";
	public static final String MESSAGE_EXPIRED_BETA = "The beta version of {0} used by this application has expired.\nPlease visit {1} for an updated version.";
	public static final String MESSAGE_READ = "Error reading registry: {0}";
	public static final String MESSAGE_JARPATH = "Could not find a valid license for using {0} on this system.  To obtain a trial license, please visit {1} or email {2} [code: {3} nodeid: {4}].If you believe you already have a license, please check the following path(s):{5}, {6}.";
	public static final String MESSAGE_KEY = "You must enter a valid Product Key in order to continue.";
	public static final String MESSAGE_INVALID = "Invalid product key [code: {0} nodeid: {1}].";
	public static final String MESSAGE_INPUT = "Error validating user input: {0}";
	public static final String MESSAGE_HELP = "Contact {0} for further help.";
	public static final String MESSAGE_DOWNLOAD = "Error downloading license: {0}";
	public static final String MESSAGE_GOING = "\r\nPlease try to activate manually by going to:";
	public static final String MESSAGE_VERIFICATION = "License verification failed [code: {0}]. Please try again.";
	public static final String MESSAGE_JAR = "Could not find {0}.jdbc.{1}.jar.";
	public static final String MESSAGE_CHECK = "The license check failed for the following reason: {0}, code: {1}";
	public static final String MESSAGE_SYSTEM = "Failed to get system version information. [code: {0} nodeid: {1}]"; 
	public static final String MESSAGE_TRIAL = "This application uses an evaluation version of the {0}. You may test it for a period of 30 days as specified in the Licensing Agreement. Further use requires a license. For more information, please visit {2}.";
	public static final String MESSAGE_USED = "This license cannot be used in a Server Operating System [code: {1} nodeid: {2}]";
	public static final String MESSAGE_SUCCESSED = "License installation succeeded."; 


	/**
	 * Decodes with the platform default charset; the cleaned keys passed here hold only ASCII
	 * alphabet symbols, so their text is the same in any common charset.
	 */
	public static String getString(byte[] bytes, int offset, int length)
	{
		return new String(bytes, offset, length); 
	}

	/**
	 * Non-ASCII characters become bytes with the high bit set, which decodeSymbol rejects, so
	 * cleanKey drops them.
	 */
	public static byte[] getBytes(String s)
	{		
		try 
		{
			return s.getBytes("UTF8"); 
		} catch (UnsupportedEncodingException e)
		{
			return s.getBytes(); 
		}
	}

	public static void arraycopy(byte[] src, int src_position, byte[] dst, int dst_position, int length)
	{
		System.arraycopy(src, src_position, dst, dst_position, length); 
	}

	public static String filter(String s)
	{
		byte[] bytes = getBytes(s + "\0"); 
		return getString(bytes, 0, cleanKey(bytes, 0)); 
	}


	/**
	 * Index i holds the symbol for the 5-bit value i; decodeSymbol does the reverse lookup.
	 */
	static byte[] BASE32_ALPHABET = new byte[32]; 

	/* Base-32 symbols: digits and upper-case letters without I, L, O and Q */
	static
	{
		BASE32_ALPHABET[0] = '0';
		BASE32_ALPHABET[1] = '1';
		BASE32_ALPHABET[2] = '2';
		BASE32_ALPHABET[3] = '3';
		BASE32_ALPHABET[4] = '4';
		BASE32_ALPHABET[5] = '5';
		BASE32_ALPHABET[6] = '6';
		BASE32_ALPHABET[7] = '7';
		BASE32_ALPHABET[8] = '8';
		BASE32_ALPHABET[9] = '9';
		BASE32_ALPHABET[10] = 'A';
		BASE32_ALPHABET[11] = 'B';
		BASE32_ALPHABET[12] = 'C';
		BASE32_ALPHABET[13] = 'D';
		BASE32_ALPHABET[14] = 'E';
		BASE32_ALPHABET[15] = 'F';
		BASE32_ALPHABET[16] = 'G';
		BASE32_ALPHABET[17] = 'H';
		BASE32_ALPHABET[18] = 'J';
		BASE32_ALPHABET[19] = 'K';
		BASE32_ALPHABET[20] = 'M';
		BASE32_ALPHABET[21] = 'N';
		BASE32_ALPHABET[22] = 'P';
		BASE32_ALPHABET[23] = 'R';
		BASE32_ALPHABET[24] = 'S';
		BASE32_ALPHABET[25] = 'T';
		BASE32_ALPHABET[26] = 'U';
		BASE32_ALPHABET[27] = 'V';
		BASE32_ALPHABET[28] = 'W';
		BASE32_ALPHABET[29] = 'X';
		BASE32_ALPHABET[30] = 'Y';
		BASE32_ALPHABET[31] = 'Z';
	}


	/**
	 * Accepts fourteen upper-case class letters; the class is the key character at index 5, and
	 * lower-case letters are rejected here.
	 */
	public static boolean LIC_CLASS_VALID(byte cls)
	{
		switch ((char)(cls))
		{

		case 'A':
		case 'V':
		case 'S':
		case 'D':
		case 'B':
		case 'F':
		case 'G':
		case 'C':
		case 'E':
		case 'M': /* Metered */
		case 'X':
		case 'Z':
		case 'T':
		case 'P':
			return true;

		default:
			return false;
		}
	}

	/**
	 * Unknown classes fall through to a one-character string holding the class letter itself.
	 */
	public static String LIC_CLASS_TYPE(byte cls)
	{
		switch ((char)(cls))
		{

		case 'A':
			return "Royalty-Free";
		case 'V':
			return "Royalty-Free, Version Independent";
		case 'D':
		case 'B':
			return "Royalty-Free";
		case 'F':
			return "Royalty-Free, Single Control";
		case 'X':
		case 'Z':
			return "Trial";
		case 'G':
		case 'T':
			return "Single-Server, Single Control";
		case 'C':
			return "Royalty-Free, Single Control";
		case 'E':
			return "Single-Server, All Controls";
		case 'M':
			return "Metered";
		case 'P':
			return "Single-Server, Processor Bound, All Controls";
		case 'S':
			return "Single-Server, All Controls";
		default:
			return new String(new char[] {(char)(cls)});
		}
	}
	/**
	 * Only the trial classes X and Z carry a date window, read by LIC_CHECK_EXPIRATION and
	 * LIC_DAYS_TO_EXPIRATION.
	 */
	public static boolean LIC_CLASS_EXPIRING(byte cls)
	{
		return (((char)(cls) == 'X') || ((char)(cls) == 'Z'));
	}
	public static boolean LIC_CLASS_CPULIMIT(byte cls)
	{
		return ((char)(cls) == 'P');
	}
	/**
	 * Classes D, E, F and G carry a build date at key positions 10 to 17, read by
	 * LIC_DATE_TO_BUILD_NUM.
	 */
	public static boolean LIC_CLASS_BLDDATE_LIMITED(byte cls)
	{
		return (((char)(cls) == 'D') || ((char)(cls) == 'E') ||
				((char)(cls) == 'F') || ((char)(cls) == 'G'));
	}

	public static boolean LIC_CLASS_EMBEDDABLE(byte cls)
	{
		switch ((char)(cls))
		{
		case 'C':
		case 'F':
		case 'A':
		case 'V':
		case 'D':
		case 'B':
		case 'Z':
			return true;

		default:
			return false;
		}
	}
	public static boolean LIC_CLASS_SINGLECONTROL(byte cls)
	{
		return ((((char)(cls) == 'C') || ((char)(cls) == 'F') ||
				((char)(cls) == 'G') || ((char)(cls) == 'T')));
	}
	public static boolean LIC_CLASS_NOACTIVATION(byte cls)
	{
		return ((((char)(cls) == 'B') || ((char)(cls) == 'Z')));
	}


	/* CRYPTO
	 * This code provides a TEA block encryption operation
	 */
	static void teaEncrypt(int[] v, int[] k)
	{
		// Runs 32 rounds on the 64-bit block held as two ints, with k supplying four key words.
		// The unsigned shift >>> and Java's wrapping int addition give the same results as 32-bit
		// unsigned arithmetic.
		int z = v[0]; int y = v[1];

		int sum = 0;
		int delta=0x9e3779b9;      /* a key schedule constant */
		int n = 32;              /* number of rounds */
		while (n-- > 0)
		{
			sum += delta;
			z += ((y<<4) + k[0]) ^ (y + sum) ^ ((y>>>5)+ k[1]);
			y += ((z<<4) + k[2]) ^ (z + sum) ^ ((z>>>5)+ k[3]);
		}
		v[0] = z; v[1] = y;
	}


	/**
	 * Masking with 0xff stops sign extension, and the multiplications wrap, so a top byte of 0x80
	 * or more yields a negative int with the same bits. Example: bytes 01 02 03 04 give
	 * 0x04030201.
	 */
	static int readIntLE(byte[] bytes, int offset)
	{
		return ((((bytes[offset+3]&0xff) * 256 + (bytes[offset+2]&0xff) ) * 256 + (bytes[offset+1]&0xff)) * 256 + (bytes[offset]&0xff));
	}

	/**
	 * Inverse of readIntLE: the lowest byte is written first.
	 */
	static void writeIntLE(int value, byte[] bytes, int offset)
	{
		bytes[offset++] = (byte)value;
		bytes[offset++] = (byte)((value >>> 8) & 0xff);
		bytes[offset++] = (byte)((value >>> 16) & 0xff); 
		bytes[offset++] = (byte)((value >>> 24) & 0xff);
	}

	/**
	 * Encrypts the 8 bytes at offset in place, using the first 16 bytes of key as four
	 * little-endian words. Callers in this class pass offset 0, which is where the results are
	 * written back, and key must hold at least 16 bytes.
	 */
	static void teaEncryptBlock(byte[] bytes, int offset, byte[] key)
	{
		int v[] = new int[2]; 
		int k[] = new int[4]; 

		for (int p = 0; p < 2; p++)
		{
			v[p] = readIntLE(bytes, offset + (p*4)); 
		}
		for (int p = 0; p < 4; p++)
		{
			k[p] = readIntLE(key, offset + (p*4)); 
		}
		teaEncrypt(v, k); 
		for (int p = 0; p < 2; p++)
		{
			writeIntLE(v[p], bytes, p*4); 
		}
	}

	/* KEY
	 * This code formats and parses license and runtime keys
	 */
	static void repackBits(byte[] str, int len)
	{
		// Converts len bits, read as 8 per byte, into one 5-bit value per byte in the same array.
		// Input bit i lands at bit i%5 of byte i/5, a position never below i, so walking from the
		// top bit down overwrites only bits already read; bits 0 to 4 map onto themselves.
		for (int i = len - 1; i >= 0; i--)
		{
			if ((str[i/8] & (1<<(i%8))) != 0)
			{
				str[i/5] |= (byte)(1<<(i%5));
			}
			else
			{
				str[i/5] &= (byte)(~ (byte)(1<<(i%5))); 
			}
			// The group's first bit is the last one written to that byte, so this is when its
			// three upper bits, already read as input, are cleared.
			if (i%5 == 0)
			{
				/* Clip new end */
				str[i/5] &= 0x1f;
			}

		}
	}




	/**
	 * Values are reduced modulo 32, so 37 encodes as '5'.
	 */
	static byte encodeSymbol(byte i)
	{
		return BASE32_ALPHABET[i % 32];
	}

	/**
	 * Returns the 5-bit value of a symbol or -1. Lower case is folded first, so 'i', 'l', 'o' and
	 * 'q' are accepted too.
	 */
	static byte decodeSymbol(byte c)
	{
		if (c >= 'a' && c <= 'z')
			c -= 'a'-'A';

		/* Resolve the base-32 ambiguity... */
		if (c == 'I') c = '1';
		if (c == 'L') c = '1';
		if (c == 'O') c = '0';
		if (c == 'Q') c = '0';

		int i = 0;
		for (i = 0; i < 32; i++)
		{
			if (c == BASE32_ALPHABET[i])
				return (byte)i;
		}
		return -1;
	}

	/**
	 * Only ASCII a to z change; 32 is the distance between the lower- and upper-case ranges.
	 */
	static byte toUpperAscii(byte ch)
	{
		if (ch >= 'a' && ch <= 'z')
		{
			ch -= 32; 
		}
		return ch; 
	}


	/**
	 * Writes size letters A to Z starting at off. The state starts from the current time in
	 * milliseconds; each letter uses one of the four low bytes of the state, and every fourth
	 * letter the state advances by a multiply-and-add step. Example: byte 0x41 gives 65 % 26 = 13,
	 * so 'N'.
	 */
	static void fillRandomChars(byte[] buf, int off, int size)
	{
		final long multiplier = 25214903917L; 

		long rand = System.currentTimeMillis();

		for (int i = 0; i < size; i++)
		{
			if ((i > 0) && (i % 4 == 0))
			{
				rand = rand * multiplier + 11L; 
			}
			long shift = ((long)i % 4L) * 8L; 
			byte ch = (byte)(rand >>> shift); 
			buf[off + i] = (byte)(65 + ((ch&0x7f) % 26)); 
		}
	}

	/* Receives a NULL-terminated raw string */
	protected static int cleanKey(byte[] buf, int off)
	{
		// Compacts the valid symbols from off onward to canonical form and returns how many
		// remain. buf must hold a zero byte at or after off, or the scan runs past the array.
		// Example: "A-b" then NUL becomes "AB" and two zeros, returning 2.
		int inp=off;
		int outp=off;
		byte c;

		while (buf[inp] != 0)
		{
			/* Strip out bad bytes */
			c = decodeSymbol(buf[inp]);
			if (-1 != c)
			{
				buf[outp++] = (byte)(encodeSymbol(c));
			}
			else
			{
				// Null it out...
				buf[inp] = 0;
			}
			inp++;
		}

		/* NULL-terminate the cleaned-up sequence */
		while (outp < inp)
			buf[outp++] = (byte)0;
		return (outp - off);
	}


	/* Receives a NULL-terminated, cleaned-up raw string */
	static byte[] packKey(byte[] buf, int len)
	{
		// Pads with zeros to a multiple of 5 and writes a terminator after them, so buf needs that
		// much spare room. Example: computeShortKeyHash passes an 8-byte hash in a 14-byte array,
		// so bytes 8 and 9 become zero and byte 10 the terminator.
		while (len % 5 != 0)
			buf[len++] = 0;
		buf[len] = 0;

		// Every 5 input bytes are 40 bits, which make 8 five-bit symbols, plus one byte for the
		// terminator; for len 10 that is 17 bytes.
		byte[] pack = new byte[(len / 5) * 8 + 1]; 
		int length ;

		for (int i = 0; i < len; i++)
			pack[i] = buf[i];

		// len*8 bits become len*8/5 values, one per byte: 80 bits give 16 values.
		repackBits(pack, len * 8);

		length = len / 5 * 8;
		for (int i = 0; i < length; i++)
			pack[i] = encodeSymbol(pack[i]);
		pack[length] = 0;

		return pack;
	}


	/**
	 * Adds the numeric values of two digit characters to each of the first 16 bytes, wrapping in
	 * byte arithmetic; hash needs at least 16 bytes. Example: '3' and '4' add 7 to each byte.
	 */
	protected static void addDigitPair(byte[] hash, byte digit1, byte digit2)
	{
		for (int i = 0; i < 16; i++)
		{
			hash[i] += ((digit1)-'0')+((digit2)-'0'); 
		}
	}


	/**
	 * Hashes key and node signature into an 8-byte value kept in a 14-byte array, the spare bytes
	 * giving packKey room to pad. The cleaned key, a '*' and the cleaned node signature are laid
	 * out in buf, zero-padded to a multiple of 8, and each chunk is XORed into the running value
	 * before it is encrypted under product. Example: key "ABC" and signature "XY" give "ABC*XY",
	 * one padded chunk.
	 */
	static byte[] computeKeyHash(byte[] key, byte[] nodeSig, byte[] product)
	{
		byte[] buf = new byte[300+1]; 
		byte[] hash = new byte[14]; 

		// key must fit in the 301-byte buffer; because buf starts zeroed, a shorter key is
		// followed by the zero that cleanKey needs.
		arraycopy(key, 0, buf, 0, key.length); 
		int len = cleanKey(buf, 0);  
		// With nothing left after cleaning, the zero-filled array is returned without encryption.
		if (len == 0) {
			return hash; 
		}
		if (nodeSig != null && nodeSig.length > 0)
		{
			// The '*' sits before the point where cleaning starts, so it survives cleanKey
			// although it is not a base-32 symbol.
			buf[len++] = '*';
			int i = len; 
			// Copies the node signature up to its own zero byte, its end or the buffer's last
			// slot, then terminates it for cleanKey.
			while (i < buf.length-1 && (i-len)<nodeSig.length && (nodeSig[i-len] != 0)) 
			{
				buf[i] = nodeSig[i-len];
				i++; 
			}
			buf[i] = 0; 
			len += cleanKey(buf, len);
		}
		// Zero padding completes the last chunk; 6 bytes of text get two zero bytes.
		while (len % 8 != 0)
			buf[len++] = 0;

		for (int chunk = 0; chunk < len / 8; chunk++) 
		{
			int bytepos = 8 * chunk; 
			for (int j = 0; j < 8; j++) {
				hash[j] ^= buf[bytepos + j];
			} 
			// Encrypting after each XOR chains the chunks, so every chunk affects the final value.
			teaEncryptBlock(hash, 0, product);
		}
		return hash; 
	}


	/**
	 * Packs the hash into 16 symbols and keeps the first 12 by writing a zero at index 12;
	 * LIC_VERSIG compares against those 12 and LIC_GETNODEID uses the first 8.
	 */
	static byte[] computeShortKeyHash(byte[] shortKey, byte[] nodeSig, byte[] product)
	{
		byte[] hash = computeKeyHash(shortKey, nodeSig, product);
		byte[] pack = packKey(hash, 8);
		pack[12] = 0; /* Ensure NULL-termination */
		return pack; 
	}


	/**
	 * enteredSig must contain a zero within its length or be at least 30 bytes long. A cleaned
	 * signature of exactly 6 symbols is compared with the first 6 hash symbols; otherwise 12 are
	 * compared. Example: "abc-def" cleans to "ABCDEF", sig[6] is zero, and six symbols are
	 * checked.
	 */
	public static int LIC_VERSIG(byte[] shortKey, byte[] nodeSig, byte[] enteredSig, byte[] product)
	{
		byte[] sig = new byte[30+1]; 
		int i; 
		for ( i = 0; i < sig.length -1 && (enteredSig[i] != 0); i++)
		{
			sig[i] = enteredSig[i]; 
		}
		sig[i] = 0; 
		cleanKey(sig, 0);

		byte[] hash = computeShortKeyHash(shortKey, nodeSig, product);
		int errorCode = VERSIG_OK;  /* Assume OK */

		int lim = 12;
		if (sig[6] == 0) {
			lim = 6;
		}

		boolean allZerosSig = true; 
		for (i = 0; i < lim; i++)
		{
			if (sig[i] != 0)
			{
				allZerosSig = false; 
			}

			// This test comes before the mismatch test, so a short signature reports
			// VERSIG_TOOSHORT even when its symbols match; 7 to 11 symbols are also too short,
			// since the limit is then 12.
			if (sig[i] == 0)
			{
				return VERSIG_TOOSHORT;
			}

			if (sig[i] != hash[i])
			{
				return VERSIG_NOMATCH; 
			}
		}

		// A 13th symbol makes the signature too long; with 6 symbols this byte is zero because the
		// array started zeroed and cleanKey zeroes the tail.
		if (0 != sig[12]) { return VERSIG_TOOLONG; }
		if (allZerosSig) 
		{
			errorCode = VERSIG_NULLSIG;
		}

		return errorCode;
	}


	/**
	 * Builds a five-line report of product, key, license source, class description and last valid
	 * build. deviceName is treated as a hex runtime key only when it has at least 128 characters;
	 * otherwise runtimeKey is the key text. A non-empty lastLicKey is shown as a beta expiry and
	 * takes precedence over the class-based type.
	 */
	public static String LIC_GETINFO (String productNameSuffix, String deviceName, String lastLicKey, String runtimeKey, String productName, boolean licenseFound) 
	{
		String licenseSource; 
		String licenseType; 
		String product; 
		String productKey; 
		String lastValidBuild; 
		String outBuf = 
				"         Product : [product]\r\n" +
						"     Product Key : [productKey]\r\n" +
						"  License Source : [licenseSource]\r\n" +
						"    License Type : [licenseType]\r\n" +
				"Last Valid Build : [lastValidBuild]\r\n";

		if (deviceName != null && deviceName.length() < 128) { 
			deviceName = null;
		}

		// Hex is decoded in place into 64 raw bytes, and the zero at index 64 ends the key text
		// for the substring and cleanKey steps below. Invalid hex zeroes the bytes, so the class
		// reads 0 and, without a beta date, the type becomes None.
		byte[] lic = (deviceName != null) ? LIC_HEX2RAW(getBytes(deviceName + "\0"), 128) : getBytes(runtimeKey + "\0");

		if (deviceName != null)
			lic[64] = 0;

		// get the product
		product = productName;
		if (productNameSuffix.length() > 0) {
			product += " (" + productNameSuffix + ")";
		}

		productKey = "n/a";
		if (deviceName != null && deviceName.length() > 0) //runtimekey is used.
		{
			String tmp = new String(lic);
			productKey = tmp.substring(0,tmp.indexOf("\0"));
		}
		else if (runtimeKey != null && runtimeKey.length() > 0)
			productKey = runtimeKey; 	

		// get the license source
		if (deviceName != null && deviceName.length() > 0) 
		{
			licenseSource = "RuntimeLicense";
		}
		else if (licenseFound)
		{
			licenseSource = "License File";
		}
		else if (runtimeKey != null && runtimeKey.length() > 0) 
		{
			licenseSource = "Registry";
		}
		else 
			licenseSource = "n/a";


		// The class letter sits at index 5; a runtime key of fewer than six characters gives class
		// 0.
		byte cls = (lic.length > 5) ? lic[5] : 0; 

		// get the license type
		if (!lastLicKey.equals("")) 
		{
			licenseType = "Beta (Expires on " + lastLicKey + ")";
		}
		else if (cls != 0) 
		{	
			licenseType = LIC_CLASS_TYPE(cls);
			// The date shown is today plus the remaining days, formatted month/day/year by %tD;
			// LIC_DAYS_TO_EXPIRATION also cleans lic in place.
			if (LIC_CLASS_EXPIRING(cls))
			{
				Calendar cal = Calendar.getInstance();
				cal.setTime(new java.util.Date());
				cal.add(Calendar.DATE,  LIC_DAYS_TO_EXPIRATION(lic));
				licenseType += " (Expires on " + String.format("%tD", cal.getTime()) + ")";
			}
		}
		else
		{
			licenseType = "None (No license could be found for using " + productName + " on this system.)";
		}

		lastValidBuild = "n/a"; 
		// Uses the class read before cleaning; the key is cleaned here so the build-date digits
		// are read from the canonical key text.
		if (LIC_CLASS_BLDDATE_LIMITED(cls))
		{
			cleanKey(lic, 0); 
			lastValidBuild = LIC_DATE_TO_BUILD_NUM(lic) + ""; 
		}

		outBuf = outBuf.replace("[product]", product); 
		outBuf = outBuf.replace("[productKey]", productKey); 
		outBuf = outBuf.replace("[licenseSource]", licenseSource); 
		outBuf = outBuf.replace("[licenseType]", licenseType); 
		outBuf = outBuf.replace("[lastValidBuild]", lastValidBuild); 

		return outBuf;
	}

	/**
	 This method is called in order to get the node ID used to generate license information
	 @return The nodeID
	 */
	public static String LIC_GETNODEID()
	{
		String szNodeID = ""; 

		// get the machine name to use as the host name
		InetAddress oLocalhost; 
		try 
		{
			oLocalhost = InetAddress.getLocalHost();
			// Only the first 15 characters of the host name are hashed.
			szNodeID = oLocalhost.getHostName();

			// trim the host name to the correct length if required
			if (szNodeID.length() > 15)
				szNodeID = szNodeID.substring(0, 15);
		}
		catch (Throwable e)
		{
			// Any Throwable from the lookup yields a fixed ID of eight '0' characters instead of a
			// hash.
			return "00000000"; 
		}

		return LIC_GETNODEID(szNodeID);
	}

	/**
	 This method is called in order to get the node ID used to generate license information
	 @param hostName The host name
	 @return The node ID
	 */
	public static String LIC_GETNODEID (String hostName)
	{
		// Hashes 'A' followed by the host name bytes under a fixed 16-byte key and keeps 8 of the
		// 12 symbols. The zero-filled buffer terminates the name, which may use at most 99 bytes.
		// Because cleanKey drops dashes and dots and folds case, "my-host" and "MYHOST" give the
		// same ID.
		byte[] nodeSig = new byte[100];
		byte[] hostNameBytes = getBytes(hostName);

		arraycopy(hostNameBytes, 0, nodeSig, 1, hostNameBytes.length);
		// The leading 'A' keeps the cleaned key non-empty, so computeKeyHash never takes its early
		// return here, even for an empty host name.
		nodeSig[0] = 'A';
		byte[] nodeKey = new byte[16]; 
		nodeKey[0] = 'K';
		nodeKey[1] = 'E';
		nodeKey[2] = 'Y';
		nodeKey[3] = '_';
		nodeKey[4] = 'P';
		nodeKey[5] = 'L';
		nodeKey[6] = 'A';
		nodeKey[7] = 'C';
		nodeKey[8] = 'E';
		nodeKey[9] = 'H';
		nodeKey[10] = 'O';
		nodeKey[11] = 'L';
		nodeKey[12] = 'D';
		nodeKey[13] = 'E';
		nodeKey[14] = 'R';
		nodeKey[15] = '_';

		// An empty array skips the '*' separator and node signature step.
		byte[] nodeID = computeShortKeyHash(nodeSig, new byte[0] , nodeKey);

		// return the first 8 characters of the hashed nodeSig as the nodeID.
		return getString(nodeID, 0, 8);
	}

	/**
	 Converts a sequence of bytes to hexadecimal in place
	 @param bytes sequence of bytes to be converted to hex
	 @param sz size of the sequence
	 @return hexadecimal representation of the input sequence
	 */
	public static byte[] LIC_RAW2HEX(byte[] bytes, int sz)
	{
		// Expands sz raw bytes into 2*sz upper-case hex characters in the same array, which must
		// hold at least 2*sz bytes. Walking from the last byte down means byte i is read before
		// positions 2i and 2i+1, neither below i, are written. Example: 0x3C becomes '3' then 'C'.
		byte[] chars = new byte[16]; 
		chars[0] = '0';
		chars[1] = '1';
		chars[2] = '2';
		chars[3] = '3';
		chars[4] = '4';
		chars[5] = '5';
		chars[6] = '6';
		chars[7] = '7';
		chars[8] = '8';
		chars[9] = '9';
		chars[10] = 'A';
		chars[11] = 'B';
		chars[12] = 'C';
		chars[13] = 'D';
		chars[14] = 'E';
		chars[15] = 'F';
		byte[] buf = new byte[2 * sz]; 
		for (int i = (sz - 1); i >= 0; i--)
		{
			byte llow = bytes[i];
			bytes[2*i+1] = chars[(llow & 0xF)];
			bytes[2*i] = chars[((llow >> 4) & 0xF)];
		}

		// The input array itself is returned.
		return bytes;
	}

	/**
	 Converts a hexadecimal sequence back to raw bytes in place
	 @param buf sequence of bytes to be converted from hex
	 @param sz size of the sequence
	 @return raw representation of the input sequence, or zeros if it is not valid hex
	 */
	public static byte[] LIC_HEX2RAW(byte[] buf, int sz)
	{
		// Decodes hex pairs into bytes at the front of the same array, working upward: byte i is
		// written only after characters 2i and 2i+1, neither below i, are read. Only upper-case A
		// to F are accepted. Example: "4A" gives 0x4A.
		byte[] chars = new byte[16]; 
		chars[0] = '0';
		chars[1] = '1';
		chars[2] = '2';
		chars[3] = '3';
		chars[4] = '4';
		chars[5] = '5';
		chars[6] = '6';
		chars[7] = '7';
		chars[8] = '8';
		chars[9] = '9';
		chars[10] = 'A';
		chars[11] = 'B';
		chars[12] = 'C';
		chars[13] = 'D';
		chars[14] = 'E';
		chars[15] = 'F';

		for (int i = 0; i < (sz / 2); i++)
		{
			byte z = buf[2*i];
			if (z >= '0' && z <= '9') {
				buf[i] = (byte)((z-'0')<<4); 
			}
			else if (z >= 'A' && z <= 'F') {
				buf[i] = (byte)((10 + (z-'A'))<<4); 

			}
			else {
				// Any other character zeroes the first sz bytes, so callers see a zero first byte;
				// LIC_VERIFY_RTKEY reports that as VERSIG_NORTKEY.
				for (int j = 0; j < sz; j++)
				{
					buf[j] = 0;
				}
				return buf;
			}

			z = buf[2*i+1];
			if (z >= '0' && z <= '9') {
				// Byte addition wraps, so "FF" gives -16 + 15 = -1, the bit pattern 0xFF.
				buf[i] += (byte)((z-'0'));
			}
			else if (z >= 'A' && z <= 'F') {
				buf[i] += (byte)(10 + (z-'A'));
			}
			else {
				for (int j = 0; j < sz; j++)
				{
					buf[j] = 0;
				}
				return buf;
			}
		}

		return buf;
	}



	/**
	 * Lays out 40 bytes of cleaned key text and filler, the 8-byte node signature at 40 and the 12
	 * signature symbols at 50, then hex-encodes the first 64 bytes. newRtKey needs at least 129
	 * bytes, dtKey at least 40 with a zero after the key text, and nodesig at least 8. Bytes 48,
	 * 49, 62 and 63 keep whatever newRtKey held.
	 */
	public static byte[] LIC_MAKE_RTKEY(byte[] newRtKey, byte[] dtKey, byte[] nodesig, byte[] prod)
	{
		int index = 0;
		int keyLen;
		if (newRtKey != null) {
			newRtKey[0] = 0;
		}

		//filter the dtKey...
		keyLen = cleanKey(dtKey, 0); 

		//sanity checking...
		if (dtKey[0] == 0) {
			return newRtKey;
		}

		// Filler letters go from keyLen+1 to index 38, keeping the zero at keyLen; hashing stops
		// at that zero, so the filler does not change the signature. Example: a 20-symbol key gets
		// 18 letters at 21 to 38.
		fillRandomChars(dtKey, keyLen + 1, 40 - keyLen - 2);

		dtKey[40 - 1] = 0;	

		//generate and add on the shortKeyHash from the dtKey, nodesig and product...

		byte[] signature = computeShortKeyHash(dtKey, nodesig, prod);

		for (int i = 0; i < 40; i++) 
		{
			newRtKey[i] = dtKey[i]; 
		}

		for (int i = 40; i < 40 + 8; i++) 
		{
			newRtKey[i] = nodesig[i-40]; 
		}

		// 1 + (40 + 8 + 1) is 50, the offset where LIC_VERIFY_RTKEY reads the 12 signature
		// symbols.
		for (int i = 1 + (40 + 8 + 1); i < (1 + (40 + 8 + 1) + 12); i++) 
		{
			newRtKey[i] = signature[i-(1 + (40 + 8 + 1))]; 
		}



		//return rtkey in hex format...

		byte[] returnInfo = LIC_RAW2HEX(newRtKey, 64);
		returnInfo[128] = 0;
		return returnInfo; 

	}

	/**
	 * Uses this host's node ID, so the node check for class X in LIC_VERIFY_RTKEY compares equal
	 * on the same host.
	 */
	public static byte[] LIC_MAKE_RTKEY(byte[] newRtKey, byte[] dtKey, byte[] prod)
	{
		String nodesig = LIC_GETNODEID(); 

		return LIC_MAKE_RTKEY(newRtKey, dtKey, getBytes(nodesig), prod); 
	}

	/**
	 * Decodes the 128 hex characters in place, overwriting the caller's array, then checks
	 * signature and class. For classes F and C, ctrls is compared with the two digits at positions
	 * 6 and 7. Only classes V, A, D, B, F, C, X and Z can pass; other letters, even those
	 * LIC_CLASS_VALID accepts, give VERSIG_BADCLASS.
	 */
	public static int LIC_VERIFY_RTKEY(byte[] rawRTKey, byte[] product, int ctrls)
	{
		if (rawRTKey == null) {
			return VERSIG_BADLEN;
		}
		if ((rawRTKey.length - 1) < 128) {
			return VERSIG_BADLEN;  /* Incorrectly sized key */
		}

		byte[] HexRTKey = LIC_HEX2RAW(rawRTKey, 128);

		HexRTKey[64] = 0;

		if (HexRTKey[0] == 0) {
			return VERSIG_NORTKEY; 
		}

		byte[] key = new byte[40]; 
		// nodeSig takes 9 bytes so byte 48 can end the signature text for computeKeyHash; entSig
		// has 16 bytes so the zeros after its 12 symbols terminate it for LIC_VERSIG.
		byte[] nodeSig = new byte[9]; 
		byte[] entSig = new byte[16]; 

		for (int i = 0; i < 40; i++) 
		{
			key[i] = HexRTKey[i]; 
		}
		for (int i = 40; i < 49; i++) 
		{
			nodeSig[i - 40] = HexRTKey[i]; 
		}
		for (int i = 50; i < 62; i++) 
		{
			entSig[i - 50] = HexRTKey[i]; 
		}


		int sigConclusion = LIC_VERSIG(key, nodeSig, entSig, product);

		if (VERSIG_OK != sigConclusion) 
		{
			return sigConclusion;
		}

		/* Passed sig verification.  Check other conditions */
		switch ((char)toUpperAscii(HexRTKey[5])) {
		case 'V':
		case 'A':
		case 'D':
		case 'B':
			return VERSIG_OK;

		case 'F':
		case 'C':
			// ctrls 0 accepts any control, and sigConclusion is VERSIG_OK here. Example: digits
			// "07" pass with ctrls 7 and give VERSIG_WRONGCTL with ctrls 3.
			if (ctrls == 0) { return sigConclusion; }
			else if (ctrls != ((HexRTKey[6]-'0')*10 + HexRTKey[7]-'0')) { return VERSIG_WRONGCTL; }
			return VERSIG_OK;

		case 'X':
		{
			// Check that the nodesig matches...
			byte[] eNodeSig = getBytes(LIC_GETNODEID()); 

			// Class X keys are tied to a host: the 8 symbols at 40 must equal this host's current
			// node ID.
			for (int i = 0; i < 8; i++) 
			{
				if (eNodeSig[i] != HexRTKey[40+i]) 
				{

					return VERSIG_NORTMATCH;
				}
			}

			// Then evaluate expiry...
			sigConclusion = LIC_CHECK_EXPIRATION(HexRTKey);
			if (VERSIG_OK != sigConclusion) 
			{
				return sigConclusion;
			}

			return VERSIG_OK;
		}

		// Class Z keys skip the node check and need only the date window.
		case 'Z':
			sigConclusion = LIC_CHECK_EXPIRATION(HexRTKey);
			if (VERSIG_OK != sigConclusion) {
				return sigConclusion;
			}

			return VERSIG_OK;
		}

		return VERSIG_BADCLASS;
	}

	/**
	 * Compares the upper-cased letter at index 3 with version; indexes 3 and 5 are read directly,
	 * so the array must already hold the decoded key text.
	 */
	public static int LIC_CHECK_RTKEY_VERSION(byte[] rawrtkey, char version)
	{
		// Keys of class "V" are version independent
		if ((char)toUpperAscii(rawrtkey[5]) == 'V') 
		{
			return VERSIG_OK;
		}
		if ((char)toUpperAscii(rawrtkey[3]) != version) 
		{
			return VERSIG_KEYWRONGVER;
		}

		return VERSIG_OK;
	}


	/**
	 * Same test as LIC_CHECK_RTKEY_VERSION, applied to a development key.
	 */
	public static int LIC_CHECK_DTKEY_VERSION(byte[] dtkey, char version)
	{
		// Keys of class "V" are version independent
		if ((char)toUpperAscii(dtkey[5]) == 'V') {
			return VERSIG_OK;
		}
		if ((char)toUpperAscii(dtkey[3]) != version) {
			return VERSIG_KEYWRONGVER;
		}

		return VERSIG_OK;
	}


	/**
	 * Keys with a build date refuse any build number above the day count from
	 * LIC_DATE_TO_BUILD_NUM, so build numbers are compared as days since the start of 2000; other
	 * classes always pass.
	 */
	public static int LIC_CHECK_RTKEY_BLDDATE(byte[] rawRTKey, int buildNumber)
	{
		if (!LIC_CLASS_BLDDATE_LIMITED(toUpperAscii(rawRTKey[5]))) 
		{
			return VERSIG_OK;
		}

		if (buildNumber > LIC_DATE_TO_BUILD_NUM(rawRTKey)) 
		{
			return VERSIG_BAD_BLDDATE_RTK;
		}

		return VERSIG_OK;
	}

	/**
	 * Development-key counterpart; only the error code differs.
	 */
	public static int LIC_CHECK_DTKEY_BLDDATE(byte[] dtkey, int buildNumber)
	{
		if (!LIC_CLASS_BLDDATE_LIMITED(toUpperAscii(dtkey[5]))) {
			return VERSIG_OK;
		}

		if (buildNumber > LIC_DATE_TO_BUILD_NUM(dtkey)) {
			return VERSIG_BAD_BLDDATE_DTK;
		}

		return VERSIG_OK;
	}

	/**
	 * For classes X and Z, reads a two-digit month at 6 and 7, day at 8 and 9, year since 2000 at
	 * 10 and 11 and window size at 12 and 13, then compares day counts built from 365-day years
	 * and 30-day months. Cleaning first modifies the caller's array.
	 */
	public static int LIC_CHECK_EXPIRATION(byte[] rtKey)
	{
		int nextDay, rtKeyDay;

		/* Clean out the key before use */
		rtKey[rtKey.length - 1] = 0; 

		cleanKey(rtKey, 0); 

		// rtKey[5] is read after cleaning, so only the canonical letters X and Z match.
		if (LIC_CLASS_EXPIRING(rtKey[5]))
		{
			/* Get number of days */
			int numDays = 10 * (rtKey[12] - '0') + 1 * (rtKey[13]-('0')); 

			/* Get current date */
			Calendar cal = Calendar.getInstance();
			java.util.Date today = new java.util.Date(); 
			cal.setTime(today);

			// MONTH is zero-based, hence +1 to match the key's month digits.
			rtKeyDay = 365 * (cal.get(Calendar.YEAR) - 2000) +
					30 * (cal.get(Calendar.MONTH)+1) +
					(cal.get(Calendar.DATE)); 

			/* Get the expiration date */
			nextDay = 365 * (10 * (rtKey[10]-'0') + (rtKey[11]-'0')) +
					30 * (10 * (rtKey[6]-'0') + (rtKey[7]-'0')) +
					(10 * (rtKey[8]-'0') + (rtKey[9]-'0'));

			/* Actual date should be about the expiration date, but not more than numDays either side */
			if (rtKeyDay > (nextDay + numDays)) {
				// Example: window 30 and nextDay 5000 accept counts 4970 to 5030; 5031 is expired
				// and 4969 pre-expired.
				return VERSIG_EXPIRED;
			}
			if (rtKeyDay < (nextDay - numDays)) {
				return VERSIG_PRE_EXPIRED;
			}
		}

		if (LIC_CLASS_CPULIMIT(rtKey[5]))
		{
			/* Not yet implemented... */
			int numCPUs = (rtKey[6] <= '8') ? (rtKey[6]-'0') : 0; 
		}

		return VERSIG_OK;
	}

	/**
	 * Returns the days left in the window from nextDay to nextDay + numDays, with the same field
	 * layout and day arithmetic as LIC_CHECK_EXPIRATION; outside it, or for other classes, the
	 * result is 0. Example: window 30, nextDay 5000 and today 5010 give 20. It also cleans the
	 * caller's array.
	 */
	public static int LIC_DAYS_TO_EXPIRATION(byte[] rtKey)
	{
		rtKey[rtKey.length - 1] = 0; // run over to make sure end is NULL
		cleanKey(rtKey, 0);

		if (LIC_CLASS_EXPIRING(rtKey[5]))
		{
			int numDays, nextDay, rtKeyDay;
			Calendar cal;

			/* Get number of days */
			numDays = 10 * (rtKey[12] - '0') + 1 * (rtKey[13]-('0'));

			/* Get the expiration date */
			nextDay = 365 * (10 * (rtKey[10]-'0') + (rtKey[11]-'0')) +
					30 * (10 * (rtKey[6]-'0') + (rtKey[7]-'0')) +
					(10 * (rtKey[8]-'0') + (rtKey[9]-'0'));

			/* Get current date */
			cal = Calendar.getInstance();

			rtKeyDay = 365 * (cal.get(Calendar.YEAR)-2000) +
					30 * (cal.get(Calendar.MONTH)+1) +
					(cal.get(Calendar.DATE));

			/* No days left outside the validity window */
			if (rtKeyDay > (nextDay + numDays)) {
				return 0;
			}
			if (rtKeyDay < (nextDay)) {
				return 0;
			}

			return (numDays + nextDay - rtKeyDay);
		}

		return 0;
	}

	/**
	 * Turns the YYYYMMDD digits at positions 10 to 17 into a day count from the start of 2000,
	 * measured in UTC. Returns -1 for an empty key or a class without a build date.
	 */
	public static int LIC_DATE_TO_BUILD_NUM (byte[] rtKey)
	{
		if (rtKey[0] == 0) {
			return -1;
		}

		if (!LIC_CLASS_BLDDATE_LIMITED(toUpperAscii(rtKey[5]))) {
			return -1;
		}

		int year = 1000*(rtKey[10+0]-'0') + 100*(rtKey[10+1]-'0') + 10*(rtKey[10+2]-'0') + (rtKey[10+3]-'0');
		int month = 10*(rtKey[10+4]-'0') + (rtKey[10+5]-'0');
		int day = 10*(rtKey[10+6]-'0') + (rtKey[10+7]-'0');
		Calendar calendar = null;
		TimeZone tz = TimeZone.getTimeZone( "UTC" );
		calendar = Calendar.getInstance(tz);
		Calendar ss2000 = Calendar.getInstance(tz);

		ss2000.set(2000, 0, 1, 0, 0, 0);	// months are zero-based
		calendar.set(year, month-1 ,day, 0, 0, 0);
		long millis = calendar.getTimeInMillis() - ss2000.getTimeInMillis(); 
		// 86400000 is the number of milliseconds in a day.
		return (int)(millis / 86400000);
	}


	/**
	 * Server editions are the codes SRRF and 1SRV returned by LIC_TYPE_OF_LICENSE.
	 */
	public static boolean LIC_IS_SERVER_LICENSE(String license)
	{
		String edition = LIC_TYPE_OF_LICENSE(license); 

		return (edition.equals("SRRF") || edition.equals("1SRV")); 
	}

	public static boolean LIC_IS_DEV_LICENSE(String license)
	{
		String edition = LIC_TYPE_OF_LICENSE(license); 

		return edition.equals("1DEV"); 
	}


	/* Returns a short code for the license type, which can be used to
	 * detect Server and Developer Licenses.
	 * Keys with "S" or "Z" followed by "U" at position 6 carry the type at position 12.
	 */
	public static String LIC_TYPE_OF_LICENSE(String license)
	{
		// Example: a license with 'S' and 'U' at 6 and 7 and "PRO1" at 12 to 15 yields "PRO";
		// without that marker the characters at 6 to 9 are used, such as "1DEV". A string too
		// short for four characters yields an empty edition.
		String edition = "";
		int charPos = 6;
		int len = license.length();

		if (len > 6)
		{
			if (   (license.charAt(6) == 'S' || license.charAt(6) == 'Z') 
					&& (license.charAt(7) == 'U'))
			{
				charPos = 12;
			}
		}

		if (len >= (charPos + 4))
		{
			edition = license.substring(charPos, charPos + 4);
		}

		// Codes containing ENT, STD, PRO or PR0 collapse to three letters and S1TE becomes SITE;
		// any other code is returned unchanged, which the SRRF, 1SRV and 1DEV tests rely on.
		if (edition.contains("ENT"))
		{
			edition = "ENT";
		}
		else if (edition.contains("STD"))
		{
			edition = "STD";
		}
		else if (edition.contains("PRO") || edition.contains("PR0"))
		{
			edition = "PRO";
		}
		else if (edition.equals("S1TE"))
		{
			edition = "SITE";
		}

		return edition;
	}


}
