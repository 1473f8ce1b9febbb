/*
 * Public wrapper around a ReportFilterImpl that holds the criteria of a calendar report: an event
 * type code, start and end dates, alarm and recurrence windows, a property, a custom filter, a UID
 * and a flag for returning calendar data. Getters read the delegate directly. Setters forward the
 * value and rethrow an AuthException from the delegate as a TelteTixException, while other
 * exceptions pass through. clone wraps the delegate's clone, and CalReportFilterList reaches the
 * delegate through getDelegate.
 */
package teltetix;

import VelnoDex.AuthException;
import VelnoDex.ReportFilterImpl;

public class CalReportFilter implements Cloneable{
  private ReportFilterImpl delegate = null;

  /**
   * Public int codes 0 through 4, one per component kind plus vtAll; they are plain constants that
   * nothing in this class reads.
   */
  public static final int vtEvent = 0;
  public static final int vtTodo = 1;
  public static final int vtJournal = 2;
  public static final int vtFreeBusy = 3;
  public static final int vtAll = 4;


  public CalReportFilter() {
    delegate = new ReportFilterImpl();
  }

  ReportFilterImpl getDelegate() {
    return delegate;
  }

  /**
   * Wraps the given delegate without copying, so it shares state with whoever supplied it.
   */
  CalReportFilter(ReportFilterImpl delegate) {
    this.delegate = delegate;
  }

  public String getAlarmEnd(){
    return delegate.getAlarmEnd();
  }

  /**
   * Alarm, recurrence and date ranges are each two independent string setters, and this class
   * never checks that a start comes before its end; that is left to the delegate.
   */
  public void setAlarmEnd(String value) throws TelteTixException {
    try{
      delegate.setAlarmEnd(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getAlarmStart(){
    return delegate.getAlarmStart();
  }

  public void setAlarmStart(String value) throws TelteTixException {
    try{
      delegate.setAlarmStart(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getCustomFilter(){
    return delegate.getCustomFilter();
  }

  public void setCustomFilter(String value) throws TelteTixException {
    try{
      delegate.setCustomFilter(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getEndDate(){
    return delegate.getEndDate();
  }

  public void setEndDate(String value) throws TelteTixException {
    try{
      delegate.setEndDate(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public int getEventType(){
    return delegate.getEventType();
  }

  /**
   * Takes the raw int with no range check here, so values outside 0 to 4 reach the delegate
   * unchanged.
   */
  public void setEventType(int value) throws TelteTixException {
    try{
      delegate.setEventType(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getProperty(){
    return delegate.getProperty();
  }

  public void setProperty(String value) throws TelteTixException {
    try{
      delegate.setProperty(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getRecurEnd(){
    return delegate.getRecurEnd();
  }

  public void setRecurEnd(String value) throws TelteTixException {
    try{
      delegate.setRecurEnd(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getRecurStart(){
    return delegate.getRecurStart();
  }

  public void setRecurStart(String value) throws TelteTixException {
    try{
      delegate.setRecurStart(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public boolean getReturnCalendarData(){
    return delegate.getReturnCalendarData();
  }

  /**
   * Unlike the other setters this one takes a boolean, but it converts the same AuthException in
   * the same way.
   */
  public void setReturnCalendarData(boolean value) throws TelteTixException {
    try{
      delegate.setReturnCalendarData(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getStartDate(){
    return delegate.getStartDate();
  }

  public void setStartDate(String value) throws TelteTixException {
    try{
      delegate.setStartDate(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getUID(){
    return delegate.getUID();
  }

  public void setUID(String value) throws TelteTixException {
    try{
      delegate.setUID(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }



  /**
   * The copy gets its own delegate clone, so it does not share this filter's delegate object.
   */
  public Object clone() throws CloneNotSupportedException {
    return new CalReportFilter((ReportFilterImpl)delegate.clone());
  }
}
