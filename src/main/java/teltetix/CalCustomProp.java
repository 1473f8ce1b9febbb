package teltetix;

import VelnoDex.AuthException;
import VelnoDex.CustomPropRecord;

public class CalCustomProp implements Cloneable {

  private CustomPropRecord prop = null;

  public CalCustomProp() {
    prop = new CustomPropRecord();
  }

  public CalCustomProp(String name, String value) {
    prop = new CustomPropRecord(name, value);
  }

  public CalCustomProp(String name, String value, String attribute) {
    prop = new CustomPropRecord(name, value, attribute);
  }

  CalCustomProp(CustomPropRecord record) {
    prop = record;
  }

  CustomPropRecord getProp() {
    return prop;
  }

  /** 
  * The Attribute part of the CustomProp.
  */      
  public String getAttribute()
  {
    return prop.getAttribute();
  }

  /** 
  * The Attribute part of the CustomProp.
  */      
  public void setAttribute(String value) throws TelteTixException {
    try {
      prop.setAttribute(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * The name of the CustomProp.
  */      
  public String getName()
  {
    return prop.getName();
  }

  /** 
  * The name of the CustomProp.
  */      
  public void setName(String value) throws TelteTixException {
    try {
      prop.setName(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * The value of the CustomProp.
  */      
  public String getValue()
  {
    return prop.getValue();
  }

  /** 
  * The value of the CustomProp.
  */      
  public void setValue(String value) throws TelteTixException {
    try {
      prop.setValue(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Creates a copy of this custom property.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    CalCustomProp copy = new CalCustomProp((CustomPropRecord)prop.clone());
    return copy;
  }

}
