// Base for the library's java.beans property editors.
package VelnoDex;

import java.beans.PropertyEditorSupport;

public abstract class EditorBase extends PropertyEditorSupport {
  protected EditorBase(boolean custom) {
    super();
  }
}
