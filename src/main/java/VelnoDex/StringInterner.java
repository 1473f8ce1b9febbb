package VelnoDex;

// Simple string intern implementation that looks strings up directly
// from a range of a StringBuilder.
//

class StringInterner {
  private InternEntry[] buckets;
  private int count;
  private int mask = 31;
  private int seed;

  public StringInterner() {
    buckets = new InternEntry[31+1];
    seed = (int)NetUtil.timestamp();
  }

  // make a string object from a string builder, and intern the object
  //
  public String intern(StringBuilder name, int from, int to) {
    int size = to-from;
    if (size <= 0) {
      return "";
    }

    // seeded hash of the characters in the range
    //
    int hash = seed;
    hash += size;
    hash += (hash<<7) ^ name.charAt(from);
    int i = from+1;
    while(i < to) {
      hash += (hash<<7) ^ name.charAt(i);
      ++i;
    }

    hash -= hash>>17;
    hash -= hash>>11;
    hash -= hash>>5;

    // See if we have one already...
    //
    InternEntry entry = buckets[hash&mask];
    while(entry != null) {
      if (entry.hash == hash && matches(entry.value, name, from, to)) {
        return entry.value;
      }
      entry = entry.next;
    }

    return addEntry(name.substring(from, to), hash);
  }

  // Add a new entry to the bucket and resize if needed
  //
  private String addEntry(String value, int hash) {
    int index = hash&mask;
    buckets[index] = new InternEntry(value, hash, buckets[index]);
    if (count++ == mask) {
      resize();
    }
    return value;
  }


  // resize the hastable
  private void resize() {
    // double our size
    //
    int newMask = (mask<<1) + 1;
    InternEntry[] newTable = new InternEntry[newMask+1];

    // copy all the entries
    //
    InternEntry[] oldTable = buckets;
    int i = 0;
    while(i < oldTable.length) {
      InternEntry entry = oldTable[i];
      while(entry != null) {
        int index = entry.hash&newMask;
        InternEntry next = entry.next;
        entry.next = newTable[index];
        newTable[index] = entry;
        entry = next;
      }
      ++i;
    }

    buckets = newTable;
    mask = newMask;
  }

  public static boolean matches(String s1, StringBuilder s2, int index, int end) {
    int i = 0;
    int size = end-index;
    if (size != s1.length()) return false;
    while(i < size) {
      if (s1.charAt(i) != s2.charAt(index+i)) {
        return false;
      }
      ++i;
    }

    return true;
  }

  class InternEntry {

    public String value;
    public int hash;
    public InternEntry next;

    public InternEntry(String value, int hash, InternEntry next) {
      this.value = value;
      this.hash = hash;
      this.next = next;
    }

  }

}
