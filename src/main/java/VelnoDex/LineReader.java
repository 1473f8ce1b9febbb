package VelnoDex;

// Reads the lines of a text one by one, split at a given separator.
public class LineReader {

  private final String buffer;
  private final String separator;
  private final boolean keepSeparator;
  private boolean skipEmpty;
  private int position;
  private String pending;

  // aKeepSeparator: if true, each line keeps the separator that ends it.
  public LineReader(String aBuffer, String aSeparator, boolean aKeepSeparator) {
    buffer = aBuffer;
    separator = aSeparator;
    keepSeparator = aKeepSeparator;
  }

  public void setSkipEmpty(boolean aSkipEmpty) {
    skipEmpty = aSkipEmpty;
  }

  public boolean hasNext() {
    while(pending == null && position < buffer.length()) {
      int end = buffer.indexOf(separator, position);
      int next = (end < 0) ? buffer.length() : end + separator.length();
      String line = buffer.substring(position, (end < 0) ? next : (keepSeparator ? next : end));
      position = next;
      if(!skipEmpty || line.length() > 0) {
        pending = line;
      }
    }
    return pending != null;
  }

  public String next() {
    if(!hasNext()) {
      throw new java.util.NoSuchElementException();
    }
    String line = pending;
    pending = null;
    return line;
  }
}
