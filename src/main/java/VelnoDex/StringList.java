package VelnoDex;

import java.util.ArrayList;

// An ordered list of strings.
public class StringList {

  private final ArrayList<String> items = new ArrayList<String>();

  public void add(String aValue) {
    items.add(aValue);
  }

  public String get(int aIndex) {
    return items.get(aIndex);
  }

  public int size() {
    return items.size();
  }

  public int indexOf(String aValue) {
    return items.indexOf(aValue);
  }

  public void clear() {
    items.clear();
  }
}
