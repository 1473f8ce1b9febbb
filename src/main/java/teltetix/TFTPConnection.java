/*
 * Exposes an open TFTP connection as a thin facade over a single TFTPConnectionCore held in one
 * field. Every getter reads straight from the core on each call, and every setter forwards to it,
 * wrapping any AuthException the core throws in a TelteTixException. Instances are created only
 * inside the package. getCore hands the core back so the connection map can store cores rather
 * than wrappers.
 */
package teltetix;

import VelnoDex.AuthException;
import VelnoDex.TFTPConnectionCore;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * <p>This type represents an open TFTP connection.</p> */
public class TFTPConnection implements Cloneable {
    

  //////////////////////////////////////////////////////////////////////////////
  // Private Instance Fields
  //////////////////////////////////////////////////////////////////////////////
  
  private TFTPConnectionCore core = null;  
    
  //////////////////////////////////////////////////////////////////////////////
  // Construction and Initialization
  //////////////////////////////////////////////////////////////////////////////
  
  TFTPConnection(TFTPConnectionCore coreToSet) {
    // No null check is made here, so a null core makes every public method and clone throw
    // NullPointerException on first use.
    core = coreToSet;  
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // Methods and Internal Implementation
  //////////////////////////////////////////////////////////////////////////////
  
  TFTPConnectionCore getCore() {
    // Package-private so the map can unwrap a connection back to the core it stores; it returns
    // the same core object, not a copy.
    return core;
  }
    
  //////////////////////////////////////////////////////////////////////////////
  // Public Methods
  //////////////////////////////////////////////////////////////////////////////
  public String getConnectionId() { return core.getConnectionId(); }
  public void setDownloadStream(OutputStream value) throws TelteTixException { try {core.setDownloadStream(value);} catch (AuthException e) {throw new TelteTixException(e);} }
  public byte[] getFileData() { return core.getFileData(); }
  /**
   * The array is cloned before it reaches the core, so later writes to the caller's array do not
   * change what the core received; null is forwarded as null instead of being cloned.
   */
  public void setFileData(byte[] value) throws TelteTixException { try {core.setFileData(value!= null? (byte[])value.clone() : null);} catch (AuthException e) {throw new TelteTixException(e);}}
  /**
   * Unlike the single-argument overload, this passes the caller's own array with no copy, along
   * with both ints unchanged.
   */
  public void setFileData(byte[] value, int higher, int lower) throws TelteTixException { try {core.setFileData(value, higher, lower);} catch (AuthException e) {throw new TelteTixException(e);} }
  /**
   * Converts with String.getBytes(), which uses the platform's default charset, so non-ASCII text
   * can give different bytes on different platforms; a null string throws NullPointerException
   * here, before the core is called, and that exception is not wrapped.
   */
  public void setFileData(String value) throws TelteTixException { try {core.setFileData(value.getBytes());} catch (AuthException e) {throw new TelteTixException(e);} }
  public String getFileName() { return core.getFileName(); }
  public String getLocalFile() { return core.getLocalFile(); }
  public void setLocalFile(String value) throws TelteTixException { try {core.setLocalFile(value);} catch (AuthException e) {throw new TelteTixException(e);} }
  public String getRemoteHost() { return core.getRemoteHost(); }
  public int getRemotePort() { return core.getRemotePort(); }
  public String getTransferMode() { return core.getTransferMode(); }
  public void setUploadStream(InputStream value) throws TelteTixException { try {core.setUploadStream(value);} catch (AuthException e) {throw new TelteTixException(e);} }
  
  //////////////////////////////////////////////////////////////////////////////
  // Cloneable Implementation
  //////////////////////////////////////////////////////////////////////////////

  @Override
  public Object clone() throws CloneNotSupportedException { 
    // The copy is a new wrapper around core.clone(), not around the original core; a
    // CloneNotSupportedException from the core passes straight through.
    return new TFTPConnection((TFTPConnectionCore)core.clone());
  }
}
