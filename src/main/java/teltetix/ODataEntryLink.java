/*
 * Read-only wrapper over a VelnoDex.ODataEntryLinkImpl whose resource path and title getters
 * forward to the delegate; ODataEntryLinkList wraps and unwraps its backing impl objects through
 * the package-private constructor and getDelegate.
 */
package teltetix;

public class ODataEntryLink implements Cloneable {
  private VelnoDex.ODataEntryLinkImpl delegate = null;

  public ODataEntryLink() {
    delegate = new VelnoDex.ODataEntryLinkImpl();
  }


  ODataEntryLink(VelnoDex.ODataEntryLinkImpl d) {
    delegate = d;
  }

  VelnoDex.ODataEntryLinkImpl getDelegate() {
    return delegate;
  }


  public String getResourcePath() {
    return 
      delegate.getResourcePath();
	}




  public String getTitle() {
    return 
      delegate.getTitle();
	}






  @Override
  public Object clone() throws CloneNotSupportedException {
    return new ODataEntryLink((VelnoDex.ODataEntryLinkImpl) delegate.clone());
  }

}
