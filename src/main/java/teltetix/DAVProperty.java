package teltetix;

import VelnoDex.AuthException;
import VelnoDex.DavProperty;

public class DAVProperty implements Cloneable
{
  public static final int opNone = 0;
  public static final int opSet = 1;
  public static final int opDelete = 2;

  private DavProperty impl = null;

  public DAVProperty()
  {
    impl = new DavProperty();
  }

  public DAVProperty(String name)
  {
    impl = new DavProperty(name);
  }

  DAVProperty(DavProperty impl)
  {
    this.impl = impl;
  }

  DavProperty getImpl()
  {
    return impl;
  }

  /**
  **  The attribute of the property.
  **
  **/
  public String getAttr()
  {
    return impl.getAttr();
  }

  /**
  **  The attribute of the property.
  **
  **/
  public void setAttr(String lang)
      throws TelteTixException
  {
    try {
      impl.setAttr(lang);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  Name of the property.
  **
  **/
  public String getName()
  {
    return impl.getName();
  }

  /**
  **  Name of the property.
  **
  **/
  public void setName(String name)
      throws TelteTixException
  {
    try {
      impl.setName(name);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  Namespace of the property.
  **
  **/
  public String getNamespaceURI()
  {
    return impl.getNamespaceURI();
  }

  /**
  **  Namespace of the property.
  **
  **/
  public void setNamespaceURI(String namespaceURI)
      throws TelteTixException
  {
    try {
      impl.setNamespaceURI(namespaceURI);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  The operation to be performed against this property, if applicable.
  **
  **  The possible values are as follows:
  **
  **    0 (opNone)   1 (opSet)   2 (opDelete)
  **
  **/
  public int getOperation()
  {
    return impl.getOperation();
  }

  /**
  **  The operation to be performed against this property, if applicable.
  **
  **  The possible values are as follows:
  **
  **    0 (opNone)   1 (opSet)   2 (opDelete)
  **
  **/
  public void setOperation(int operation)
      throws TelteTixException
  {
    try {
      impl.setOperation(operation);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  The status of the property.
  **
  **/
  public String getStatus()
  {
    return impl.getStatus();
  }

  /**
  **  The value of the property or the new value.
  **
  **/
  public String getValue()
  {
    return impl.getValue();
  }

  /**
  **  The value of the property or the new value.
  **
  **/
  public void setValue(String value)
      throws TelteTixException
  {
    try {
      impl.setValue(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException
  {
    return new DAVProperty((DavProperty)impl.clone());
  }

}
