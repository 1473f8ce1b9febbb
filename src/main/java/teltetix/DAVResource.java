package teltetix;

import VelnoDex.DAVResourceImpl;

public class DAVResource implements Cloneable
{
  private DAVResourceImpl impl = null;

  public DAVResource()
  {
    impl = new DAVResourceImpl();
  }

  DAVResource(DAVResourceImpl impl)
  {
    this.impl = impl;
  }

  DAVResourceImpl getImpl()
  {
    return impl;
  }

  /**
  **  The content-language of the resource, when available.
  **
  **  The content-language of the resource, when available.
  **
  **/
  public String getContentLanguage()
  {
    return impl.getContentLanguage();
  }

  /**
  **  The length in bytes of the resource, when available.
  **
  **  The length in bytes of the resource, when available.
  **
  **/
  public long getContentLength()
  {
    return impl.getContentLength();
  }

  /**
  **  The content-type of the resource, when available.
  **
  **  The content-type of the resource, when available.
  **
  **/
  public String getContentType()
  {
    return impl.getContentType();
  }

  /**
  **  The display or common name of the resource, when available.
  **
  **  The display or common name of the resource, when available.
  **
  **/
  public String getDisplayName()
  {
    return impl.getDisplayName();
  }

  /**
  **  The last-modified time of the resource, when available.
  **
  **/
  public String getLastModified()
  {
    return impl.getLastModified();
  }

  /**
  **  The URI of the resource in the entry.
  **
  **/
  public String getResourceURI()
  {
    return impl.getResourceURI();
  }

  @Override
  public Object clone() throws CloneNotSupportedException
  {
    return new DAVResource((DAVResourceImpl)impl.clone());
  }

}
