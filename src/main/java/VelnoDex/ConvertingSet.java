package VelnoDex;

import java.util.Set;

// Converts an set object to another
//
abstract class ConvertingSet<OUT_T, IN_T> extends ConvertingCollection<OUT_T,IN_T> implements java.util.Set<OUT_T> {

  public ConvertingSet(Set set, boolean readOnly) {
    super(set, readOnly);
  }


}
