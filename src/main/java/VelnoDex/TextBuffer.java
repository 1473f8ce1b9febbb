package VelnoDex;

// A growable text buffer; bytes map one to one onto the characters 0-255 (ISO-8859-1).
public class TextBuffer {

  private final StringBuilder text = new StringBuilder();

  public void clear() {
    text.setLength(0);
  }

  public int length() {
    return text.length();
  }

  public String getString() {
    return text.toString();
  }

  public String toText() {
    return text.toString();
  }

  @Override
  public String toString() {
    return text.toString();
  }

  public byte[] getBytes() {
    return CodecUtil.toBytes(text.toString());
  }

  public int set(String aValue) {
    clear();
    return append(aValue);
  }

  public int set(String aValue, int aLength) {
    clear();
    return append(aValue, aLength);
  }

  public int set(byte[] aValue) {
    return set(aValue, aValue.length);
  }

  public int set(byte[] aValue, int aLength) {
    clear();
    return append(aValue, aLength);
  }

  public int append(String aValue) {
    if(aValue != null) {
      text.append(aValue);
    }
    return text.length();
  }

  // Appends the first aLength characters of aValue.
  public int append(String aValue, int aLength) {
    text.append(aValue, 0, aLength);
    return text.length();
  }

  public int append(char aValue) {
    text.append(aValue);
    return text.length();
  }

  public int append(int aValue) {
    text.append(aValue);
    return text.length();
  }

  public int append(TextBuffer aValue) {
    text.append(aValue.text);
    return text.length();
  }

  public int append(byte[] aValue, int aLength) {
    return append(new String(aValue, 0, aLength, java.nio.charset.StandardCharsets.ISO_8859_1));
  }

  // Appends aValue percent-encoded (UTF-8, upper-case hex). aUnreserved tells, for the
  // characters 32-127, which are kept; the characters in aKeep are kept as well.
  public void appendEncoded(String aValue, boolean[] aUnreserved, String aKeep) {
    byte[] bytes = aValue.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    for(int i=0; i<bytes.length; i++) {
      int c = bytes[i] & 0xff;
      if((c >= 32 && c - 32 < aUnreserved.length && aUnreserved[c - 32]) || aKeep.indexOf(c) >= 0) {
        text.append((char) c);
      }
      else {
        text.append('%');
        text.append(Character.toUpperCase(Character.forDigit(c >> 4, 16)));
        text.append(Character.toUpperCase(Character.forDigit(c & 0xf, 16)));
      }
    }
  }

  public void format(String aFormat, Object... aArgs) {
    set(String.format(aFormat, aArgs));
  }

  public void strip() {
    set(text.toString().strip());
  }

  public void trim() {
    set(text.toString().trim());
  }

  public void toLowerCase() {
    set(text.toString().toLowerCase());
  }

  public void replace(String aFind, String aReplacement) {
    set(text.toString().replace(aFind, aReplacement));
  }

  // Removes the first aCount characters.
  public void removeFirst(int aCount) {
    text.delete(0, aCount);
  }

  // Keeps only the characters from aStart up to (not including) aEnd.
  public void keepRange(int aStart, int aEnd) {
    set(text.substring(aStart, aEnd));
  }

  public String substringFrom(int aStart) {
    return text.substring(aStart);
  }

  public int find(String aValue) {
    return text.indexOf(aValue);
  }

  public int indexOf(char aValue) {
    return text.indexOf(String.valueOf(aValue));
  }

  public boolean contains(String aValue) {
    return text.indexOf(aValue) >= 0;
  }

  public boolean startsWith(String aValue) {
    return text.toString().startsWith(aValue);
  }

  public boolean endsWith(String aValue) {
    return text.toString().endsWith(aValue);
  }

  public boolean equals(String aValue) {
    return text.toString().equals(aValue);
  }

  // Compares with aValue, ignoring case.
  public boolean equalsText(String aValue) {
    return text.toString().equalsIgnoreCase(aValue);
  }

  public void setData(byte[] aValue) {
    set(aValue);
  }

  public void setBytes(byte[] aValue) {
    setData(aValue);
  }
}
