/*
 * Wraps a ParamCore object that holds a name, a value and an attribute string. Every getter and
 * setter delegates to the core. The setters turn the core's AuthException into TelteTixException.
 * The package-private constructor and getParam share the core object with list code rather than
 * build a new one, so an edit through either reference shows up in both.
 */
package teltetix;

import VelnoDex.ParamCore;

public class SOAPParam implements Cloneable {

  /**
   * Every constructor assigns this field, so it is null only if null is passed to the
   * package-private constructor.
   */
  private ParamCore param = null;

  public SOAPParam() {
    param = new ParamCore();
  }

  public SOAPParam(String name, String attrs) {
    param = new ParamCore(name, attrs);
  }

  SOAPParam(ParamCore p) {
    param = p;
  }

  ParamCore getParam() {
    return param;
  }

  public String getAttrs() {
    return param.getAttrs();
  }

  public void setAttrs(String v) 
    throws TelteTixException {
    try {
      param.setAttrs(v);
    } catch (VelnoDex.AuthException e) {
          throw new teltetix.TelteTixException(e);
    }
  }

  public String getName() {
    return param.getName();
  }

  public void setName(String v) 
    throws TelteTixException {
    try {
      param.setName(v);
    } catch (VelnoDex.AuthException e) {
          throw new teltetix.TelteTixException(e);
    }
  }

  public String getValue() {
    return param.getValue();
  }

  public void setValue(String v) 
    throws TelteTixException {
    try {
      param.setValue(v);
    } catch (VelnoDex.AuthException e) {
          throw new teltetix.TelteTixException(e);
    }
  }

  /**
   * Puts whatever the core's clone returns inside a new SOAPParam.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    return new SOAPParam((ParamCore) (param.clone()));
  }
}
