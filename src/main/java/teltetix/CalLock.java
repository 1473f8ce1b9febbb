/*
 * Public wrapper around a LockImpl that exposes its lock type, owner, scope, timeout and token.
 * Each getter reads the delegate directly. Each setter forwards the value and rethrows an
 * AuthException from the delegate as a TelteTixException, while other exceptions pass through
 * unchanged. clone returns a new wrapper around the delegate's clone.
 */
package teltetix;

import VelnoDex.AuthException;
import VelnoDex.LockImpl;

public class CalLock implements Cloneable{
  private LockImpl delegate = null;

  public CalLock() {
    delegate = new LockImpl();
  }

  /**
   * Gives package code the wrapped object itself; CalLockList uses it to store locks.
   */
  LockImpl getDelegate() {
    return delegate;
  }

  /**
   * Wraps the given delegate as is, so the caller and this object share the same LockImpl state.
   */
  CalLock(LockImpl delegate) {
    this.delegate = delegate;
  }

  public String getLockType(){
    return delegate.getLockType();
  }

  public void setLockType(String value) throws TelteTixException {
    try{
      delegate.setLockType(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getOwner(){
    return delegate.getOwner();
  }

  public void setOwner(String value) throws TelteTixException {
    try{
      delegate.setOwner(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getScope(){
    return delegate.getScope();
  }

  public void setScope(String value) throws TelteTixException {
    try{
      delegate.setScope(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public int getTimeout(){
    return delegate.getTimeout();
  }

  public void setTimeout(int value) throws TelteTixException {
    try{
      delegate.setTimeout(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getToken(){
    return delegate.getToken();
  }

  public void setToken(String value) throws TelteTixException {
    try{
      delegate.setToken(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }



  public Object clone() throws CloneNotSupportedException {
    return new CalLock((LockImpl)delegate.clone());
  }
}
