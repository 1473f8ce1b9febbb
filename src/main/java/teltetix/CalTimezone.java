/*
 * Public wrapper around a TimezoneImpl that exposes a timezone id, a URL, a last-modified value
 * and two parallel groups of settings, one for DST and one for standard time, each with a name, an
 * offset from, an offset to, a rule and a start. Every value is a string passed to the delegate as
 * given, with no parsing or cross-checks here, so DST and standard values can be set in any order
 * and independently. Setters rethrow an AuthException from the delegate as a TelteTixException;
 * getters and other exceptions go straight through. clone produces a new wrapper around the
 * delegate's clone.
 */
package teltetix;

import VelnoDex.AuthException;
import VelnoDex.TimezoneImpl;

public class CalTimezone implements Cloneable{
  private TimezoneImpl delegate = null;

  public CalTimezone() {
    delegate = new TimezoneImpl();
  }

  /**
   * Returns the wrapped object itself; CalTimezoneList uses it to store and clone the delegate.
   */
  TimezoneImpl getDelegate() {
    return delegate;
  }

  /**
   * Adopts the caller's delegate without copying, so both sides see later changes to it.
   */
  CalTimezone(TimezoneImpl delegate) {
    this.delegate = delegate;
  }

  /**
   * The five DST accessors here mirror the five standard-time accessors further down, and each
   * pair reads and writes one delegate field.
   */
  public String getDSTName(){
    return delegate.getDSTName();
  }

  public void setDSTName(String value) throws TelteTixException {
    try{
      delegate.setDSTName(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getDSTOffsetFrom(){
    return delegate.getDSTOffsetFrom();
  }

  /**
   * The from and to offsets are separate strings, and nothing here checks their format or how they
   * relate.
   */
  public void setDSTOffsetFrom(String value) throws TelteTixException {
    try{
      delegate.setDSTOffsetFrom(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getDSTOffsetTo(){
    return delegate.getDSTOffsetTo();
  }

  public void setDSTOffsetTo(String value) throws TelteTixException {
    try{
      delegate.setDSTOffsetTo(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getDSTRule(){
    return delegate.getDSTRule();
  }

  public void setDSTRule(String value) throws TelteTixException {
    try{
      delegate.setDSTRule(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getDSTStart(){
    return delegate.getDSTStart();
  }

  public void setDSTStart(String value) throws TelteTixException {
    try{
      delegate.setDSTStart(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getLastModified(){
    return delegate.getLastModified();
  }

  public void setLastModified(String value) throws TelteTixException {
    try{
      delegate.setLastModified(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  /**
   * Standard-time accessors; they follow the same forwarding and AuthException rules as the DST
   * group above.
   */
  public String getStdName(){
    return delegate.getStdName();
  }

  public void setStdName(String value) throws TelteTixException {
    try{
      delegate.setStdName(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getStdOffsetFrom(){
    return delegate.getStdOffsetFrom();
  }

  public void setStdOffsetFrom(String value) throws TelteTixException {
    try{
      delegate.setStdOffsetFrom(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getStdOffsetTo(){
    return delegate.getStdOffsetTo();
  }

  public void setStdOffsetTo(String value) throws TelteTixException {
    try{
      delegate.setStdOffsetTo(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getStdRule(){
    return delegate.getStdRule();
  }

  public void setStdRule(String value) throws TelteTixException {
    try{
      delegate.setStdRule(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getStdStart(){
    return delegate.getStdStart();
  }

  public void setStdStart(String value) throws TelteTixException {
    try{
      delegate.setStdStart(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getTimezoneId(){
    return delegate.getTimezoneId();
  }

  /**
   * The id goes to the delegate as given, and this class checks neither its uniqueness nor its
   * format.
   */
  public void setTimezoneId(String value) throws TelteTixException {
    try{
      delegate.setTimezoneId(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getURL(){
    return delegate.getURL();
  }

  public void setURL(String value) throws TelteTixException {
    try{
      delegate.setURL(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }



  public Object clone() throws CloneNotSupportedException {
    return new CalTimezone((TimezoneImpl)delegate.clone());
  }
}
