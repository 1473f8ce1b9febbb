/*
 * Public wrapper around a RecurrenceImpl that exposes recurrence dates, exception dates, an
 * exception rule, a recurrence id and a rule, all as strings. Getters read the delegate directly.
 * Setters forward the value and convert an AuthException raised by the delegate into a
 * TelteTixException, leaving other exceptions untouched. clone builds a new wrapper over the
 * delegate's clone, and CalRecurrenceList stores these delegates through getDelegate.
 */
package teltetix;

import VelnoDex.AuthException;
import VelnoDex.RecurrenceImpl;

public class CalRecurrence implements Cloneable{
  private RecurrenceImpl delegate = null;

  public CalRecurrence() {
    delegate = new RecurrenceImpl();
  }

  RecurrenceImpl getDelegate() {
    return delegate;
  }

  /**
   * Holds the caller's delegate rather than a copy, so changes through either side are seen by
   * both.
   */
  CalRecurrence(RecurrenceImpl delegate) {
    this.delegate = delegate;
  }

  public String getDates(){
    return delegate.getDates();
  }

  /**
   * The string passes through unchanged, since this wrapper does no parsing or checking of its
   * own.
   */
  public void setDates(String value) throws TelteTixException {
    try{
      delegate.setDates(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getExceptionDates(){
    return delegate.getExceptionDates();
  }

  public void setExceptionDates(String value) throws TelteTixException {
    try{
      delegate.setExceptionDates(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getExceptionRule(){
    return delegate.getExceptionRule();
  }

  public void setExceptionRule(String value) throws TelteTixException {
    try{
      delegate.setExceptionRule(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getRecurrenceId(){
    return delegate.getRecurrenceId();
  }

  public void setRecurrenceId(String value) throws TelteTixException {
    try{
      delegate.setRecurrenceId(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getRule(){
    return delegate.getRule();
  }

  public void setRule(String value) throws TelteTixException {
    try{
      delegate.setRule(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }



  public Object clone() throws CloneNotSupportedException {
    return new CalRecurrence((RecurrenceImpl)delegate.clone());
  }
}
