/*
 * Sends WebDAV requests through the inherited transport and keeps lock, property and resource
 * state in fields between calls. Each request method first calls dD() to reset the transport and
 * restore its connection and credential settings. It then builds headers from dC() plus any Depth,
 * Timeout, If or Destination lines, sets the verb with aq, calls super.q or another inherited
 * send, and undoes the verb and body in a finally block. XML requests go through d(), which builds
 * the body from the property list aH and the namespace list as, empties both, and sets aE so the
 * transfer callback hands received text to aF. LOCK replies are parsed directly in aX, and the
 * token it stores in ay is then sent by UNLOCK, COPY and MOVE; directory entries collect in aI,
 * and transport events are forwarded to the listener aO when one is set.
 */
package VelnoDex;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

/**
 * WebDAV client built on the HTTP transport: locks, collections, copy and move,
 * property queries and updates, and directory listings.
 */
public class pw extends go {

	  private String aw = ""; // extra headers sent with every request
	  private String ax = ""; // body sent with COPY and MOVE when not empty
	  private String ay = ""; // lock token
	  private String az = ""; // lock scope
	  private String aA = "write"; // lock type
	  private String aB = ""; // lock owner
	  private String aC = ""; // Timeout header value
	  public boolean s = false; // true while aZ-style allprop listing (bh) runs
	  /**
	   * Stored by m(int) and read only by b(StringBuffer); dB() sets it to 0, which sends no Depth
	   * header.
	   */
	  private int aD = 0; // depth selector, see b(StringBuffer)
	  /**
	   * Set just before super.q(2) in d() and cleared in its finally block, so data arriving
	   * during any other request is never handed to aF.
	   */
	  private int aE = 0; // 1 while an XML response is fed to the parser
	  private qb aF = null;
	  /**
	   * Namespace declarations written into request bodies by du(), ah() and f(); n(String,String)
	   * and ai() add to it, while d() and dB() empty it, so declarations must be added again
	   * before every XML request.
	   */
	  protected Vector as = new Vector();
	  private qn aG = null;
	  /**
	   * Read by B() and E() to build PROPFIND and PROPPATCH bodies, and emptied by d() once the
	   * body is built; o(int) fills null slots on access.
	   */
	  private Vector aH = new Vector(); // properties
	  /**
	   * Filled by a(String,String,String,long,...) subject to aJ and cleared only at the start of
	   * bh(); dB() leaves it intact.
	   */
	  private Vector aI = new Vector(); // resources from directory listings
	  public tc at = new tc(); // extra property names for bh
	  /**
	   * Read and written through the MaxResources setting in a(rj); 0, or any negative value other
	   * than -1, keeps no entries.
	   */
	  private int aJ = -1; // maximum number of resources kept, -1 for no limit
	  /**
	   * Holds the length of the most recent directory entry as text, is returned by the
	   * DirListContentLength setting, and is reset by dB().
	   */
	  private String aK = "";
	  private boolean aL = false; // send "Overwrite: T" with COPY and MOVE
	  /**
	   * Passed to super.as() by b(String,String,String) and bc() and to super.b_() by ba();
	   * cleared by dB() and by either stream setter.
	   */
	  protected String au = "";
	  /**
	   * Holds both the body that bb() and bc() send and the response body that ba() stores, so a
	   * GET replaces any pending upload body.
	   */
	  protected byte[] av = re.bq;
	  /**
	   * Credentials kept here by the ae and af overrides; dD() pushes them to the transport before
	   * every request.
	   */
	  private String aM = "";
	  private String aN = "";
	  /**
	   * Set by the constructor only when the owner is a yg; every forwarding method checks it for
	   * null.
	   */
	  private yg aO = null ;
	  /**
	   * Element names used by E(), indexed by a property's d() value: 1 gives set, 2 gives remove,
	   * and 0 is skipped.
	   */
	  private static final String[] r = {"", "set", "remove"};

	/**
	 * <p>Returns the text contents of the WebDAV <B>Lockscope</B> element for the current resource 
	 lock.</p>	 
	 */
	public String dp() {
		return az;
	}

	  /**
	 * <p>Sets the value of the WebDAV <B>Lockscope</B> element for the current resource.</p>	 
	 * @param pLockScope The contents of the lockscope element (typically exclusive or shared.) 
	 */
	public void aS(String pLockScope) {
		// Null is stored as an empty string, which makes A() leave out the lockscope element.
		this.az = (null == pLockScope) ? "" : pLockScope;
	}

	  /**
	 * <p>Returns the text contents of the WebDAV <B>Locktype</B> element for the current 
	 * resource lock.</p>
	 */
	public String dq() {
		return aA;
	}

	/**
	 * <p>Sets the <B>locktype</B> element for the current resource.</p>	 
	 * @param pLockType The contents of the locktype element (typically 'write'.) 
	 */
	public  void aT(String pLockType) {
		// Null is stored as an empty string, which makes A() leave out the locktype element.
		this.aA = (null == pLockType) ? "" : pLockType;
	}

	/**
	 * <p>Returns the text contents of the WebDAV <B>Owner</B> element for the 
	 * current resource lock.</p>
	 */
	public String dr() {
		return aB;
	}

	/**
	 * <p>Sets the <B>Owner</B> element for the current resource.</p>	 
	 * @param pLockOwner The contents of the Owner element (Typically a URL.) 
	 */
	public void aU(String pLockOwner) {
		// Null is stored as an empty string; A() still writes an owner href, just with no text.
		this.aB = (null == pLockOwner) ? "" : pLockOwner;
	}

	// Low-level and protocol-specific methods.

	  /**
	  * Sends a request with a custom method and an optional body. An XML
	  * response is loaded into the XML document.
	  */
  public void b(String requestString, String url, String cSet) throws rq {
	    try {
	        // dD() calls super.j_(), so it runs first and everything below is applied after that
	        // reset.
	        dD();

	        // Set the request method and headers.
	        aq(requestString);
	        super.as(au);
	        // dC() supplies the headers stored by an(String) and an optional Cache-Control line;
	        // no Depth or lock headers are added here.
	        super.an(dC().toString());

	        super.x(url);

	        // Send the body, if any.
	        if (cSet.length() > 0) {
	          g(bL.A(cSet));
	        }
	        // Every WebDAV verb in this class passes 2 to super.q; ba() passes 1 and bi() passes
	        // 3.
	        super.q(2);
	        // aG.w() runs for every response, while the loading below happens only for text/xml or
	        // application/xml content types.
	        aG.w();
	        if ((aF().contains("text/xml")) || (aF().contains("application/xml"))) {
	          ta buffer = new ta();
	          buffer.b(bL.v(super.be()));
	          // An empty XML response body leaves aG as w() left it.
	          if (buffer.d() != 0) {
	            aG.r(true);
	            aG.k(buffer.a());
	          }
	        }
	      } finally {
	    	    // The finally block runs even when q throws, so the next request starts with no au
	    	    // value, no custom method and the default body bq.
	    	    as("");
				aq("");
				g(bq);

	      }

	    }
  
  
  /**
   * <p>Performs a GET on the resource; the response body is kept and returned by dn().</p>
   * @param resourceUrl the resource to get.
   * */
  public void ba(String resourceUrl)
	        throws rq {
	    try {
	      dD();
	      // super.b_ receives au only for this GET and is set back to empty in finally, so later
	      // requests do not carry it.
	      super.b_(au);
	      super.an(dC().toString());
	      super.x(resourceUrl);
	      super.q(1);
	      // The response replaces av, the same array bb() and bc() send, so c(byte[]) must be
	      // called again before an upload.
	      av = super.be();
	    } finally {
		    super.b_("");

	    }
	  }

  	/* This method checks if a resource exists.*/
  	  public boolean bi(String url) {
  	    dD();
  	    super.an(dC().toString());
  	    super.x(url);
  	    aq("HEAD");
  	    try {
  	      super.q(3);
  	    } catch (rq ex) {
  	      // A failure whose X(aW()) is "404" yields false; when ro.s(aW()) is true or the value is
  	      // anything else, the original rq is rethrown.
  	      if ((!ro.s(aW()))
  	          && (X(aW()).equals("404")))
  	        return false;
  	      throw ex;
  	    } finally {
  	      aq("");
  	    }
  	    // Only "200" counts as existing, so a successful call that yields, for example, "204"
  	    // returns false.
  	    return X(aW()).equals("200");
  	  }

	/** 
	 * Initializes the object's properties to their default values. 
	 */
	  @Override
	  public void ag() throws rq {
	    // Follows the same reset path as the constructor; dB() shows which fields survive it.
	    dB();
	  }

   /**
	* Passes headers directly to the transport.
	*/
	protected void aQ(String headers) {
	    // Bypasses aw; any later request sends its own dC() headers through super.an after dD().
	    super.an(headers);

	}


 /**
  * Sets the extra headers sent with every request.
  * @param pAuthorization the header lines
  */
	@Override
	public void an(String pAuthorization) {
	    // Only stored here; the headers reach the transport when a request builds its header block
	    // with dC().
	    aw = ro.c(pAuthorization);
	}

	 @Override
	 public String aV() {
		    return aw;
		  }

	  public void m(int pDepth) {
		    // No range check is made; any value other than 1, 2 or 3 simply sends no Depth header.
		    this.aD = pDepth;

	}

	  public int dm() {
		    return aD;
		  }

	  // Depth selector: 1 sends "Depth: 0", 2 "Depth: 1", 3 "Depth: infinity"; other values send none.
	  private void b(StringBuffer buffer) {
		    switch (aD) {
		    case 1:
		      buffer.append("Depth: 0\r\n");
		      break;
		    case 2:
		      buffer.append("Depth: 1\r\n");
		      break;
		    case 3:
		      buffer.append("Depth: infinity\r\n");
		      break;
		    default:
		      break;
		    }
		  }

  @Override
  public String aM() {
	    return aM;

  }

  /**
   * Sets the user name used for authentication. 
   * @param sUsername The user name to be used for HTTP authentication.
   **/
  @Override
  public void ae(String sUsername) {
    // Stored locally after ro.a and not given to the transport until dD() calls super.ae(aM) at
    // the start of the next request.
    this.aM = ro.a( sUsername);
  }
	  @Override
	  public String aN() {
		    return aN;
		  }

	  /**
	   * Sets the password used for authentication. 
	   * @param sPassword The password to be used for HTTP authentication.
	   **/
	  @Override
	  public void af(String sPassword) {
	    // Stored locally after ro.a and not given to the transport until dD() calls super.af(aN)
	    // at the start of the next request.
	    this.aN = ro.a(sPassword);
	  }

	  @Override
	  public String bk() {
		    return au;
		  }

	  /**
	   * Stores the value that ba() passes to the transport's b_.
	   */
	  @Override
	  public void b_(String newDestination) {
		    // The write is made while holding bR.
		    synchronized (bR) {
		      au = ro.a(newDestination);
		    }
		  }

	/**
	 * Gets the body returned by ba().
	 * */
	  public byte[] dn() {
		    return av;
		  }

	/**
	 *  Sets the body sent by bb() and bc().  
	 **/
	  public void c(byte[] pRequestBody) {
		    this.av = pRequestBody;
		  }

	  @Override
	  public void a(OutputStream bufferer)
	  {
	    super.a(bufferer);
	    // Setting an output stream clears au, so later requests pass an empty value to b_ or as.
	    if (bufferer != null)
	      au = "";
	  }

	  @Override
	  public void a(InputStream adjunct)
	  {
	    super.a(adjunct);
	    // The inherited field L is checked after super.a has run, so au is cleared whenever L is
	    // non-null, whatever the argument.
	    if (L != null)
	      au = "";
	  }

	/**
	 * <p>Sets the lock token sent in the If and Lock-Token headers.</p>
	 * @param pLockToken The lock token to use for a lock operation.
	*/
	 public void aR(String pLockToken) {
		    // aX sends this token in an If header, aY in a Lock-Token header, and COPY and MOVE in
		    // an If header; aX also overwrites it with the server's token.
		    this.ay = (null == pLockToken) ? "" : pLockToken;
	}

	 /**
	  * <p>Returns the token last retrieved from a lock.</p>	
	  * */
	 public String do__2() {
		    return ay;
		  }	 

	/**
	* Sets the Timeout header value: 0 for none, -1 for Infinite, otherwise Second-n.
	*/
	 public void n(int nSeconds) {
	    // Example: n(300) stores "Second-300", n(-1) stores "Infinite", and n(0) stores an empty
	    // string, so no Timeout header is sent.
	    aC = nSeconds == 0 ? "" : nSeconds == -1 ? "Infinite" : "Second-" + nSeconds;

	}

 /**
  * Returns the timeout in seconds from the Timeout value, -1 for Infinite and 0 when unset.
  */
	public int ds() {
		// The prefix test ignores case but the number is cut from the original string, so
		// "second-3600" from a LOCK reply also gives 3600; a non-numeric suffix makes
		// Long.parseLong throw NumberFormatException.
		if (aC.toLowerCase().startsWith("second-")) {
		      return (int) Long.parseLong(aC.substring("second-".length()));
		    }
		    // Any other text, including an empty value, returns 0.
		    if (aC.toLowerCase().equals("infinite")){
		      return -1;
		    }
		    return 0;

	}

	  public Vector dt() {
		    return as;
		  }

	// Adds the DAV: namespace if it is missing.
	protected void ai() {
		    // DAV: counts as present under any prefix, so a prefix the user declares for it stops
		    // the default xmlns entry from being added.
		    for (int i = 0; i < as.size(); i++) {
		      ql ns = (ql) as.get(i);
		      if ("DAV:".equals(ns.a()))
		        return;
		    }
		    as.add(new ql("DAV:", "xmlns"));
		  }

	/**
	 *  Builds namespace declarations for the request body. 
	 */
	  protected String du() {
		    StringBuffer nsBuffer = new StringBuffer();
		    // ai() changes as, so every body built through du() also declares DAV:.
		    ai();
		    try {
		      for (int i = 0; i < as.size(); i++) {
		        ql ns = (ql) as.elementAt(i);
		        nsBuffer.append(" " + ns.toString());
		      }
		    } catch (rq ex) {
		    }
		    return nsBuffer.toString();
		  }

	  /**
	 * <p>Returns the property at the given index.</p>
	 */
	 
	  public fm o(int index) throws rq {
	    // p(index) checks the index and fills a null slot before the cast.
	    p(index);
	    return (fm) aH.elementAt(index);
	  }
	  
	  void p(int idx) throws rq {
		    // An index outside 0 to size-1 throws rq 202.
		    if ((idx < 0) || (idx >= aH.size()))
		      throw new rq(202, "Invalid DAVPropertyIndex.");
		    // A null slot, such as one added through a(fm) with null, is replaced by a new fn
		    // before it is returned.
		    if (aH.elementAt(idx) == null)
		      aH.setElementAt(new fn(), idx);
		  }

	  void dv() {
		    // Empties the property list without touching as or the resource list.
		    aH.clear();
		  }

	  /**
	   * <p>Returns the properties.</p>
	   * */
	  public Vector dw() {
		    return aH;
		  }

	  /**
	   * Returns the number of properties.
	   **/
	  public int dx() {
		    return aH.size();
		  }

	  // Resizes the property list, padding it with new properties.
	  void Q(int newCount) {
		    // Example: with 3 properties, Q(5) appends two new fm objects, Q(2) drops the last
		    // one, and Q(3) changes nothing.
		    if (newCount <= aH.size())
		      aH.setSize(newCount);
		    else
		      for (int i = aH.size(); i < newCount; i++)
		        aH.addElement(new fm());
		  }

	  /**
	   * <p>Appends a property.</p>
	   */
	 
	  public void a(fm pProperty) {
		    // No duplicate check is made; aV and m act on the first match by name.
		    aH.add(pProperty);
		  }

	  /**
	   * <p>Returns the resources collected by directory listings.</p>
	   * */
	  public Vector dy() {
		    return aI;
		  }

	  private void R(int idx) throws rq {
		    // Throws rq 202 for an index outside the listed resources and replaces a null slot
		    // with a new fn.
		    if ((idx < 0) || (idx >= dz()))
		      throw new rq(202, "Invalid DAVResourceIndex.");
		    if (aI.elementAt(idx) == null)
		      aI.setElementAt(new fn(), idx);
		  }

	/**
	 *  Returns the number of listed resources. 
	 */
	 
	  public int dz() {
		    return aI.size();
		  }

	  // Handles the WebDAV specific configuration settings.
	  @Override
	  protected String a(rj propertyID) throws rq {
		    // Each setting is a read when propertyID.c() is true and a write otherwise; writes
		    // return an empty string.
		    if (propertyID.a("MaxResources")) {
		      if (!propertyID.c()) {
		        // Example: writing 100 makes a(String,String,...) keep the first 100 directory
		        // entries; -1 removes the limit.
		        aJ = propertyID.h();
		        return "";
		      }
		      return "" + aJ;
		    }
		    // IsDir can only be read, by index; a write to it falls through the later checks to
		    // super.a.
		    if ((propertyID.a("IsDir")) && (propertyID.c())) {
		      int idx = propertyID.a();
		      R(idx);
		      return "" + ((fn) aI.get(idx)).g();
		    }
		    if (propertyID.a("QueryPropertyNames")) {
		      if (!propertyID.c()) {
		        at.b();
		        // The value is split on commas through ro.a and each piece stored in at after the
		        // old list is cleared, so "a:x,b:y" replaces the names rather than extending them.
		        String namesArray[] = ro.a(propertyID
		            .f(), ",", true);
		        for (int i = 0; i < namesArray.length; i++)
		          at.a(namesArray[i]);
		        return "";
		      }
		      // A read joins the names back with commas and gives "" when at is empty.
		      StringBuilder retval = new StringBuilder();
		      if (at.a() > 0) {
		        retval.append(at.a(0));
		        for (int i = 1; i < at.a(); i++) {
		          retval.append(",");
		          retval.append(at.a(i));
		        }
		      }
		      return retval.toString();
		    }
		    // The X* settings read from aG; the indexed ones return a child's value only for 0 <=
		    // index < aG.P(), and every other case ends at the final return of an empty string.
		    if (propertyID.a("XChildCount")) {
		      if (propertyID.c())
		        return "" + aG.P();
		    } else if (propertyID.a("XChildName")) {
		      if (propertyID.c()) {
		        int i = propertyID.a();
		        if ((i >= 0) && (i < aG.P()))
		          return ((ij) aG.z().get(i)).c();
		      }
		    } else if (propertyID.a("XChildXText")) {
		      if (propertyID.c()) {
		        int i = propertyID.a();
		        if ((i >= 0) && (i < aG.P()))
		          return ((ij) aG.z().get(i)).m();
		      }
		    } else if (propertyID.a("XElement")) {
		      if (propertyID.c())
		        return aG.L();
		    } else if (propertyID.a("XParent")) {
		      if (propertyID.c())
		        return aG.O();
		    } else if (propertyID.a("XPath")) {
		      if (propertyID.c())
		        return aG.S();
		      // Writing XPath passes the value to aG.u and then returns an empty string.
		      aG.u(propertyID.e());
		    } else if (propertyID.a("XSubTree")) {
		      if (propertyID.c())
		        return aG.J();
		    } else if (propertyID.a("XText")) {
		      if (propertyID.c())
		        return aG.R();
		    } else if (propertyID.a("TransferredDataLimit")) {
		      // The no-argument ba() is the inherited one, not the GET method above.
		      if (propertyID.c())
		        return ba() + "";
		      d(propertyID.i());
		    } else {
		      // A read of DirListContentLength is answered here from aK; every other name, and a
		      // write of DirListContentLength, goes to super.a.
		      if ((propertyID.a("DirListContentLength"))
		          && (propertyID.c()))
		        return aK;
		      return super.a(propertyID);
		    }
		    return "";
		  }

	  /**
	   * <p>Returns the index of the property with the given name (ignoring case), or -1 if it is not found.</p>
	   * @param key the name of the property.
	   * */
	  public int aV(String key) throws rq {
		    
		    // Names are compared ignoring case and the first match wins; a null key throws
		    // NullPointerException.
		    for (int i = 0; i < aH.size(); i++)
		      if (key.equalsIgnoreCase(o(i).b()))
		        return i;
		    return -1;
		  }
	  
	  public int dA() throws rq {
		    
		    // Returns the first property whose b() is empty; m uses it to reuse an unnamed slot.
		    for (int i = 0; i < aH.size(); i++)
		      if ("".equalsIgnoreCase(o(i).b()))
		        return i;
		    return -1;
		  }

	  /**
	   * <p>Sets the value of the named property, adding it if needed.</p>
	   * @param pPropertyName the property name
	   * @param pPropertyValue the value to store in the property with the specified name.
	   */
	  public void m(String pPropertyName, String pPropertyValue) throws rq {
		    // Example: with no property named "displayname", m("displayname", "x") reuses the
		    // first unnamed property if its f() is empty and otherwise appends a new DAV:
		    // property; a match found ignoring case is renamed to the given spelling and gets the
		    // value.
		    int idx = aV(pPropertyName);
		    if (idx == -1) {
		      // Reuse the first unnamed property if it has no value.
		      int unnamed = dA();
		      if (unnamed != -1 && o(unnamed).f().equals(""))
		        idx = unnamed;
		    }
		    if (idx == -1) {
		      this.aH.addElement(new fm("DAV:", pPropertyName,
		          0, "", pPropertyValue, ""));
		    } else {
		      o(idx).b(pPropertyName);
		      o(idx).e(pPropertyValue);
		    }
		  }

	  /**
	   * Adds a namespace declaration used in request bodies.
	   * @param prefix: the prefix for the namespace. 
	   * @param href: the namespace for this prefix. 
	   **/
	  public void n(String prefix, String href) throws rq {
	    // Duplicates are kept; ah() uses the last prefix declared for DAV:, while f() uses the
	    // first prefix declared for a namespace.
	    as.add(new ql(href, prefix));
		
	  }

	  /**
	   * <p>Returns the value of the named property; throws if there is no such property.</p>
	   * @param sPropertyName the name of the property.
	   */
	  public String aW(String sPropertyName) throws rq {
		    // Unlike aV, this match is case-sensitive, and a missing name throws rq 472 instead of
		    // returning -1.
		    for(int i=0;i<aH.size();i++){
		    if(o(i).b().equals(sPropertyName)){
		    	return o(i).f();
		    }
		    }
		    throw new rq(472, "No such property: " + sPropertyName+ ".");
		  }

	  // Sends a LOCK request and reads the lock details from the response.
	  public void aX(String resourceUrl) throws rq
	  {
	    // The headers are built before dD() and handed to the transport after it.
	    StringBuffer reqHeaders = dC();

	    b(reqHeaders);
	    if (aC.length() > 0)
	      reqHeaders.append("Timeout: ").append(aC).append("\r\n");
	    // With a token set, the request carries an If header and no body, which WebDAV treats as a
	    // lock refresh; with no token, the body is the lockinfo XML from A().
	    if (ay.length() > 0)
	      reqHeaders.append("If: (<")
	      .append(ay)
	      .append(">)\r\n");

	    dD();

	    super.x(resourceUrl);
	    aq("LOCK");
	    super.an(reqHeaders.toString());
	    if (ay.length() == 0)
	    {
	    	g(ro.l(A()));
	    }
	    try
	    {				    		
	      super.q(2);
	    }
	    finally
	    {
	      aq("");
	      // g(bq) restores the default body even when the request fails.
	      g(bq);
	    }

	    // Any result other than "200" or "201" throws rq 9999 before the reply is parsed, leaving
	    // the lock fields unchanged.
	    if ((X(aW()).equals("200") == false) && (X(aW()).equals("201") == false))
	      throw new rq(9999, "Unknown server response: " + aW() + ".");

	    qn resultXml = new qn(null, bR);
	    // A new qn separate from aG is filled from be() and read below.
	    resultXml.a(bL.v(be()), true);
	    String propValue;
	    
	    // Each lock field falls back to an empty string when its path is missing; type and scope
	    // are read with M() from paths ending in /[1], while owner, timeout and token are read
	    // with R().
	    if (resultXml.s("/prop/lockdiscovery/activelock/locktype/[1]"))
	    {
	      resultXml.u("/prop/lockdiscovery/activelock/locktype/[1]");

	      propValue = resultXml.M();
	    }
	    else {
	      propValue = "";
	    }
	   
	    aA = propValue;
	    
	    if (resultXml.s("/prop/lockdiscovery/activelock/lockscope/[1]"))
	    {
	      resultXml.u("/prop/lockdiscovery/activelock/lockscope/[1]");
	      propValue = resultXml.M();
	    }
	    else {
	      propValue = "";
	    }
	    
	    az = propValue;
	    if (resultXml.s("/prop/lockdiscovery/activelock/owner/href"))
	    {
	      resultXml.u("/prop/lockdiscovery/activelock/owner/href");
	      propValue = resultXml.R();
	    }
	    else {
	      propValue = "";
	    }
	  
	    aB = propValue;
	    if (resultXml.s("/prop/lockdiscovery/activelock/timeout"))
	    {
	      resultXml.u("/prop/lockdiscovery/activelock/timeout");
	      propValue = resultXml.R();
	    }
	    else {
	      propValue = "";
	    }
	    
	    // The server's timeout text replaces aC, so ds() then reports the granted timeout; for
	    // example, "Second-3600" gives 3600.
	    aC = propValue;
	    // A missing token throws rq 476, but aA, az, aB and aC have already been overwritten by
	    // then.
	    if (resultXml.s("/prop/lockdiscovery/activelock/locktoken/href"))
	    {
	      resultXml.u("/prop/lockdiscovery/activelock/locktoken/href");
	      // The new token replaces ay, so aY and later COPY or MOVE calls send it with no further
	      // setup.
	      ay = resultXml.R();
	    }
	    else
	    {
	      throw new rq(476, "Server did not return a locktoken value.");
	    }
	}



	  // Sends an UNLOCK request with the current lock token.
	  public void aY(String resourceUrl) throws rq
	  {
	    StringBuffer reqHeaders = dC();
	    // Without a token no Lock-Token header is sent; ay is not cleared after the request.
	    if (ay.length() > 0)
	      reqHeaders.append("Lock-Token: <")
	      .append(ay)
	      .append(">\r\n");
	    dD();
	    super.an(reqHeaders.toString());
	    super.x(resourceUrl);
	    aq("UNLOCK");
	    try
	    {
	      super.q(2);
	    }
	    finally
	    {
	      aq("");
	    }
	  }

	/**
	 * <p>Sends a MKCOL request to create a collection.</p>
	 * @param resourceUrl The URL or path of the collection to create.
	*/
	
	public  void aZ(String resourceUrl) throws rq
	  {
	    dD();
	    super.an(dC().toString());
	    super.x(resourceUrl);
	    aq("MKCOL");
	    try
	    {
	      super.q(2);
	    }
	    finally
	    {
	      aq("");
	    }

	    // A "207" result, which WebDAV uses for multi-status replies, throws rq 471; no other
	    // result is checked here.
	    if (X(aW()).equals("207"))
	      throw new rq(471, "Server error: " + aW());
	  }

	/**
	 * <p>Sends a DELETE request for the resource.</p>
	 * @param sResourceURL the directory or item to delete. 
	*/
	public  void bd(String sResourceURL)
	  throws rq
	{
		dD();
	    super.an(dC().toString());
	    super.x(sResourceURL);
	    aq("DELETE");
	    try
	    {
	      super.q(2);
	    }
	    finally
	    {
	      aq("");
	    }	

	    // The same "207" check as in aZ applies.
	    if (X(aW()).equals("207"))
	      throw new rq(471, "Server error: " + aW());
	}

	/**
	 * <p>Sends a PROPFIND for the current properties, or for all properties when there are none.</p>
	 * @param sResourceURL the resource to query.
	*/
	public void bf(String sResourceURL) throws rq {
	    // B() runs before d(), so the body reflects aH before d() empties it.
	    d(sResourceURL, "PROPFIND", B());
	}

	/** 
	 * Sends a PROPFIND request that asks only for the property names.
	 * @param resourceUrl The resource to retrieve the property names for. 
	*/
	public void be(String resourceUrl) throws rq
	{
	  // ah() is taken before du() runs; if DAV: is not declared yet, du() adds it as the xmlns
	  // entry and the prefix stays empty, so the propfind and propname elements have no prefix.
	  String namespacePrefix = ah();
	    d(
	        resourceUrl,
	        "PROPFIND",
	        "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
	        + "<"
	        + namespacePrefix
	        + "propfind"
	        + du()
	        + ">"
	        + ("<" + namespacePrefix + "propname"
	            + "/>")
	        + ("</" + namespacePrefix + "propfind"
	            + ">"));

	  }

	/**
	 * <p>Sends a PROPPATCH request to a WebDAV server to change the values of properties.</p>
	 * <p>Properties whose operation is set are sent as set or remove updates.</p>
	 * @param sResourceURL The URL of the target resource.
	 */
	public void bg(String sResourceURL) throws rq {
	    // E() throws rq 477 before anything is sent when no property has an operation.
	    d(sResourceURL, "PROPPATCH", E());
	}

	/**
	 *  Sends a PROPFIND allprop request, clearing the resource list first.
	 *  @param resourceUrl The resource to retrieve the properties for. 
	**/
	 
	public  void bh(String resourceUrl) throws rq{
		
		// s stays true for the whole PROPFIND, including the transfer callbacks that run inside
		// d().
		s = true;
		// Earlier entries are dropped, so afterwards aI holds only entries added after this point,
		// up to aJ.
		aI.clear();
		String body = "";
		
		// With no extra names the body is empty; otherwise it is an allprop request with each name
		// in at written as a raw empty element, so "x:foo" gives <x:foo/> and its prefix must be
		// declared through n(String,String).
		if (at.a() > 0)
		      {
		        StringBuffer requestBody = new StringBuffer();
		        requestBody.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		        String nsPrefix = ah();
		        requestBody.append("<" + nsPrefix + "propfind" + du() + ">")
		                   .append("<" + nsPrefix + "allprop" + "/>");
		        
		        for (int i = 0; i < at.a(); i++)
		          requestBody.append("<")
		          .append(at.a(i))
		          .append("/>");
		        requestBody.append("</" + nsPrefix + "propfind" + ">");
		        body = requestBody.toString();
		      }

		      d(resourceUrl, "PROPFIND", body);

		      s = false;
		
	}

	// Sends an XML request whose response is fed to the response parser.
	protected void d(String resourceUrl, String methodName, String body)
			  throws rq
			{
			  dD();

			  StringBuffer reqHeaders = dC();
			  
			  // Depth is added after dC(); the content type is set to text/xml with UTF-8 for
			  // every request sent through here.
			  b(reqHeaders);
			 	  
			  super.an(reqHeaders.toString());				   
			  ad("text/xml; charset=\"utf-8\"");
			  
			  aq(methodName);
			  super.x(resourceUrl);
			  // The body goes through ro.m; bh() passes an empty string when it has no extra
			  // names.
			  g(ro.m(body));

			  // aE must be 1 before super.q so the transfer callback sends incoming data to aF;
			  // the finally block sets it back to 0 even on failure.
			  aE = 1;
			  // Properties and namespaces are emptied only after the caller has built the body
			  // from them, so nothing from before this request remains.
			  aH.setSize(0);
			  as.clear();

			  // aF.a() runs once per request, before any data arrives.
			  aF.a();
			  try
			  {
				  super.q(2);
			  }
			  finally
			  {
				  g(bq);
			      aq("");
			      aE = 0;
			  }
			}

	// Starts the header block with the extra headers.
	protected StringBuffer dC()
			  {
			    // Starts a fresh buffer on every call with the aw headers; callers append Depth,
			    // Timeout, If or Destination lines to it.
			    StringBuffer reqHeaders = new StringBuffer(aw);
			    // aC() here is the inherited method, not the aC Timeout field.
			    if (aC().f().length() > 0)
			      reqHeaders.append("Cache-Control: no-cache\r\n");
			 			   
			    return reqHeaders;
			  }

	// Resets the transport while keeping its connection settings.
	protected void dD() 
			  {
			    kq sv = null;
			    String firewallHost = super.am();
			    try
			    {
			      // If cloning fails, the exception is ignored and sv stays null, so a(sv) is
			      // skipped and the state after j_ is kept.
			      sv = (kq)aC().clone();
			    }
			    catch (Exception ex) {
			    }
			    int firewallType = super.aA();
			    String savedUser = super.ay();
			    String savedPass = super.az();
			    String savedAddr = super.al();

			    Vector firewallExceptions = new Vector();
			    firewallExceptions.addAll(super.bb());

			    // j_ runs only after every value to keep has been read; the values are then put
			    // back, with the credentials taken from this class's aM and aN.
			    super.j_();

			    super.M(firewallHost);
			    super.ae(aM);
			    super.af(aN);
			    super.s(firewallType);
			    super.aa(savedUser);
			    super.ab(savedPass);
			    super.L(savedAddr);
			    super.a(firewallExceptions);

			    if (sv != null)
			      a(sv);
			  }

	// Sends a COPY or MOVE request to the given destination.
	private void a(String method, String url, String destination) throws rq {
	    StringBuffer requestHeaders = dC();
		// aL() here is the inherited method, not the aL field; when it returns true, the
		// destination goes through ro.h first.
		requestHeaders.append("Destination: ").append(aL() ? ro.h(destination) : destination).append("\r\n");
		b(requestHeaders);
				
		// The only value ever sent is "Overwrite: T"; with aL false the header is left out.
		if(aL == true) requestHeaders.append("Overwrite: ").append("T").append("\r\n");

		// The If header carries the current token, for example one obtained by aX.
		if(ay.length() > 0) requestHeaders.append("If: (<").append(ay).append(">)\r\n");
	    
		// ax is sent as the body only when it is not empty.
		if(ax.length() > 0) g(ro.l(ax));
	   	   
	    dD();
	    aq(method);
	   	    
	    super.x(url);
	    super.an(requestHeaders.toString());
	    
	    try{
	    	super.q(2);
	    }
	    finally{	    	
	    	aq("");
	    }	
	    
	    // The same "207" check as in aZ and bd applies.
	    if(X(aW()).equals("207")){
	    	throw new rq(471, "Server error: " + aW());
	    }  		
	}

	/**
	 * Returns the prefix declared for the DAV: namespace, or an empty string.
	 */
 	protected String ah()
	  {
	    // Example: with entries for DAV: under "xmlns" and "D", the result is "D:"; with only the
	    // xmlns entry it is ""; if several prefixes map to DAV:, the last one wins.
	    String namespacePrefix = "";
	    for (int i = 0; i < as.size(); i++)
	    {
	      ql ns = (ql)as.get(i);
	      if ((ns.a().equals("DAV:")) &&
	          (ns.b().length() > 0) &&
	          (!ns.b().equals("xmlns")))
	      {
	        namespacePrefix = ((ql)as.get(i)).b() +
	                          ":";
	      }
	    }
	    return namespacePrefix;
	  }
	
	private String A()
	  {
	    // Example with prefix "D:", scope exclusive, type write and owner "me": <D:lockinfo
	    // ...><D:lockscope><D:exclusive/></D:lockscope><D:locktype><D:write/></D:locktype><D:owner><D:href>me</D:href></D:owner></D:lockinfo>.
	    StringBuffer postBody = new StringBuffer();
	    String namespacePrefix = ah();
	    
	    postBody.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
	    .append("<" + namespacePrefix + "lockinfo" + this.du() + ">");
	    
	    if (az.length() > 0)
	    {
	      String scopeName = az;
	      // Only exclusive and shared get the DAV: prefix; any other scope value is written as a
	      // raw element name.
	      if (scopeName.equals("exclusive") || scopeName.equals("shared"))
	      {
	        scopeName = namespacePrefix + scopeName;
	      }
	      
	      postBody.append("<" + namespacePrefix + "lockscope" + ">")
	                 .append("<" + scopeName + "/>")
	                 .append("</" + namespacePrefix + "lockscope" + ">");
	    }
	    if (aA.length() > 0)
	    {
	      String lockName = aA;
	      // Only write gets the DAV: prefix; any other type is written as a raw element name.
	      if (lockName.equals("write")) {
	        lockName = namespacePrefix + lockName;
	      }
	      
	      postBody.append("<" + namespacePrefix + "locktype" + ">")
	                 .append("<" + lockName + "/>")
	                 .append("</" + namespacePrefix + "locktype" + ">");
	    }
	    
	    // The owner element is always written, with aB inserted as it is.
	    postBody.append("<" + namespacePrefix + "owner" + ">")
	              .append("<" + namespacePrefix + "href" + ">")
	              .append(aB)
	              .append("</" + namespacePrefix + "href" + ">")
	              .append("</" + namespacePrefix + "owner" + ">");
	    postBody.append("</" + namespacePrefix + "lockinfo" + ">");
	   
	    return postBody.toString();
	  }

 	private String B() throws rq
	  {
	    StringBuffer postBody = new StringBuffer();
	    postBody.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
	    String namespacePrefix = ah();
	    postBody.append("<" + namespacePrefix + "propfind" + du() + ">");
	    // No properties means an allprop request; otherwise a prop list of empty elements is sent.
	    if (aH.size() == 0)
	    {
	      postBody.append("<" + namespacePrefix + "allprop" + "/>");
	    }
	    else
	    {
	      postBody.append("<" + namespacePrefix + "prop" + ">");
	      for (int i = 0; i < aH.size(); i++)
	      {
	        fm prop = o(i);
	        // A property with a namespace in c() gets the prefix f() finds for it, or none if that
	        // namespace has no declared prefix; one without uses the DAV: prefix, so with "D:" a
	        // property named displayname gives <D:displayname/>.
	        postBody.append("<")
	                   .append(prop.c().length()>0 ? f(prop.c()) : namespacePrefix)
	                   .append(prop.b() + "/>");
	      }
	      postBody.append("</" + namespacePrefix + "prop" + ">");
	    }
	    postBody.append("</" + namespacePrefix + "propfind" + ">");
	    
	    return postBody.toString();
	  }

	 	private String E() throws rq
	 	  {
	 	    StringBuffer postBody = new StringBuffer();
	 	    String namespacePrefix = ah();
	 	    postBody.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
	 	    
	 	    postBody.append("<" + namespacePrefix + "propertyupdate" + this.du() + ">");
	 	    
	 	    boolean validProperty = false;
	 	    for (int i = 0; i < aH.size(); i++)
	 	    {
	 	      // A d() of 0 skips the property; 1 and 2 index r.
	 	      int patchOp = o(i).d();
	 	      if (patchOp != 0)
	 	      {
	 	        validProperty = true;
	 	        
	 	        fm prop = o(i);
	 	        postBody.append("<" + namespacePrefix + r[patchOp] + ">")
	 	                   .append("<" + namespacePrefix + "prop" + ">")
	 	                   .append("<")
	 	                   .append(prop.c().length() > 0 ? this.f(prop.c()) : namespacePrefix)
	 	                   .append(prop.b());
	 	        // Example: prefix "D:", operation 1, name displayname and value "x" give
	 	        // <D:set><D:prop><D:displayname>x</D:displayname></D:prop></D:set>; an empty value
	 	        // writes <D:displayname/>.
	 	        if(prop.f().length()>0) {
	 	        	postBody.append(">" + prop.f() + "</")
	    					.append(prop.c().length() > 0 ? f(prop.c()) : namespacePrefix)
	    					.append(prop.b() + ">");
	    				}
	    				else
	    				{
	    					postBody.append("/>");
	    				}
	 	           
	 	        postBody.append("</" + namespacePrefix + "prop" + ">")
	 	                   .append("</" + namespacePrefix + r[patchOp] + ">");
	 	      }
	 	    }
	 	    // Checked after the loop, so when every property has a d() of 0 the call fails with
	 	    // 477 and no request is sent.
	 	    if (!validProperty) {
	 	      throw new rq(477, "PatchProperties cannot be performed when no property operations are specified.");
	 	    }
	 	    postBody.append("</" + namespacePrefix + "propertyupdate" + ">");
	 	    return postBody.toString();
	 	  }

	 	// Returns the prefix declared for the given namespace, or an empty string.
	 	private String f(String sParameters)
	 	  {
	 	    // The first non-xmlns prefix declared for the namespace wins; a namespace declared
	 	    // only as the default returns "".
	 	    for (int i = 0; i < this.as.size(); i++)
	 	    {
	 	      ql dn = (ql)this.as.get(i);
	 	      if ((dn.a().equals(sParameters)) && 
	 	        (!dn.b().equals("xmlns"))) {
	 	        return dn.b() + ":";
	 	      }
	 	    }
	 	    return "";
	 	  }


	
	/**
	 * <p>Performs a POST with the body set by c(byte[]).</p>
	 * @param resourceUrl The URL of the destination resource.
	 */
	public void bc(String resourceUrl) throws rq {
		try {
			dD();

			super.as(au);
			g(av);
			super.an(dC().toString());

			// super.R sends the body from av, which was set by c(byte[]) or left by an earlier
			// ba().
			super.R(resourceUrl);
		} finally {
			super.as("");
			g(bq);
		}
	}
	
	// Performs a PUT with the body set by c(byte[]).
	public void bb(String resourceUrl) throws rq
	{
	    dD();		   
	    g(av);	   
	    super.an(dC().toString());
	  
	    try
	    {	 	
	      // super.Q sends av; g(bq) in finally restores the default body whether the call succeeds
	      // or throws.
	      super.Q(resourceUrl);
	    }
	    finally
	    {
	     g(bq);
	    }	    
	  }
	
	
	/**
	 * <p>Copies the item in the specified URL to the specified destination.</p>
	 * @param sResourceURL The URL of the target resource for the COPY request.
	 * @param sDestinationLink The destination of the target resource.
	*/
	public void o(String sResourceURL, String sDestinationLink) throws rq {
		// COPY and MOVE share a(String,String,String) and differ only in the method name.
		a("COPY", sResourceURL, sDestinationLink);
	}

	/**
	 * <p>Moves the item in the specified URL to the specified destination.</p>
	 * @param sResourceURL The current URL of the resource.
	 * @param sDestinationLink The new URL of the resource.
	*/
	
	public void p(String sResourceURL, String sDestinationLink) throws rq {
		a("MOVE", sResourceURL, sDestinationLink);
		
	}

	  // Restores the default state.
	  protected void dB() {
		    // super.j_() and b(60) run first, then every WebDAV field is cleared; aI, aJ, s and aO
		    // are kept.
		    super.j_();
		    b(60);
		    aC = "";
		    aB = "";
		    // The constructor reaches this through ag(), so aA starts as "" rather than its
		    // initializer "write", and A() omits locktype until aT sets one.
		    aA = "";
		    az = "";
		    ay = "";
		    ax = "";
		    aw = "";
		    au = "";
		    aD = 0;
		    aL = false;

		    aH.clear();
		    as.clear();
		    at.b();
		    	 
		    aK = "";
		  }

	/**
	 * <p>Forwards the properties of a listed resource to the listener.</p>
	 * @param sHref The path or URL of the resource the properties belong to.
	 * @param Xml The XML with the resource's properties.
	 */
	public void q(String sHref, String Xml){
		// Nothing is stored; without a listener the data is dropped.
		if (this.aO != null) {
		        this.aO.fireResourceProperties(sHref, Xml);
		      }
		
	}
	
	/**
	 * <p>Adds a directory listing entry, up to the MaxResources limit, and forwards it to the listener.</p>
	 */
	public void a(String aCollectionHref, String aHref, String aFilename, long aLength, String aLastModified, String aETag, boolean directoryFlag){
		// Example with aJ = 2: the first two entries are kept and a third is only forwarded; aJ =
		// 0 keeps none, and -1 keeps all.
		if ((aJ == -1) || ((aJ > 0) && 
				(aI.size() < aJ))) {
			
		      fn res = new fn(aCollectionHref, aHref, aFilename, aLength, aLastModified, aETag, directoryFlag);
		      aI.addElement(res);
		    }
		    // aK is updated for every entry, kept or not, so it holds the length of the last one.
		    aK = aLength + "";

		    if (aO != null) {
		      aO.fireDirList(aCollectionHref, aHref, aFilename, aLength, aLastModified, aETag);
		    }		
	}
	  @Override
	  public void e( boolean closingConnection )
	  {
	    // aF.eG() runs before the inherited e, and only once aF exists.
	    if ( this.aF!=null )
	      this.aF.eG();
	    super.e( closingConnection );
	  }

	  public pw(Object owner,  Object settings)
	  {
	    super(owner, settings);

	    // Only an owner of type yg is stored as aO; any other owner leaves aO null and every
	    // forwarding method does nothing.
	    if ( owner instanceof yg)
	      this.aO = (yg)owner;

	    try
	    {
	      // ag() runs before aF and aG are created, so dB() must not use them; any rq it throws is
	      // swallowed.
	      ag();
	    }
	    catch (rq e)
	    {
	    }
	    d(0L);
	    // aF receives this instance, while aG receives the owner.
	    this.aF = new qb(this, settings);
	    this.aG = new qn(owner, settings);
	  }

	  /**
	   * <p>Forwards transfer progress to the listener and, while an XML request runs
	   * with a 2xx status, feeds received data to the response parser.</p>
	   * */
	  @Override
	  public void a(int direction, long transferred, byte[] text) {
	    if (aO != null) {
	      // The listener hears of every transfer, whether or not its data is passed on below.
	      aO.fireTransfer(direction, transferred, O[direction].b(transferred), text);
	    }

	    try {
	      // Only direction 1 data during d(), with an X(aW()) starting with "2", reaches aF; an rq
	      // from aF goes to c(ex), and any other rq here is swallowed so the transfer continues.
	      if ((direction == 1) && (aE == 1) && (X(aW()).startsWith("2"))) {
	        try {
	          String xmlStr = ro.o(text);
	          aF.a(xmlStr);
	        } catch (rq ex) {
	          c(ex);
	        }
	      }
	    }
	    catch (rq e)
	    {
	    }
	  }
	  
	  // The callbacks below forward transport events to the listener, if one is set.
	  @Override
	  public void a(String destinationHost, int destinationPort, String description, String lastLine) {
		   if (aO != null) {
			      // lastLine is not passed on.
			      aO.fireConnectionStatus(destinationHost, destinationPort, description);
			    }		
	  }

	@Override
	public void b(int error, String description) {
		   if (aO != null) {
		      aO.fireConnected(error, description);
		    }		
	}

	@Override
	public  void c(int error, String description){
		// The inherited handling runs before the listener hears of the disconnect.
		super.c(error, description);
		   if (aO != null) {
		      aO.fireDisconnected(error, description);
		    }
		   
	}
	
	  @Override
	  public void b(String header, String value) {
		  // Headers are forwarded only while bM is null.
		  if ( aO != null && bM==null )
		      this.aO.fireHeader(header, value);	
	  }

	  @Override
	  public void a( String request, boolean[] aAllowRedirect ) 
	  {
	    // The same array is passed through, so the listener can write into aAllowRedirect.
	    if ( aO != null )
	      this.aO.fireRedirect(request , aAllowRedirect );
	  }

@Override
public void a(String code, int error, String description){
	if (aO != null) {
	      aO.fireStatus(code, error, description);

	}	
}

	@Override
	public void a(int level, String prefix, String recipient){
		   if (aO != null) {
		      aO.fireLog(level, prefix, recipient);
		    }		
	}
	
	/**
	 *  Forwards the start of a transfer.
	 */
	@Override
	public  void g (int totalBytes){
		   if (aO != null) {
			      this.aO.fireStartTransfer(totalBytes);
			    }		
	}

	/**
	 *  Forwards the end of a transfer.
	 */
	@Override
	public  void h(int totalBytes){
		  if (aO != null) {
		      aO.fireEndTransfer(totalBytes);
		    }		
	}

	@Override
	public void a(int errorCode, String description){
		  if (aO != null) {
		      aO.fireError(errorCode, description);
		    }
		
	}
	
	  @Override
	  public void a(String name, String value, String host, String path, String expires, boolean secure) {
		  // Cookies are forwarded only while bM is null, as with headers.
		  if ( aO != null && bM==null )
		      this.aO.fireSetCookie(name, value, host, path, expires, secure);	
	  }

 }
