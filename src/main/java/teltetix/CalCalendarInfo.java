package teltetix;

import VelnoDex.AuthException;
import VelnoDex.CalendarInfoRecord;

/**
  This is the CalendarInfo class.
  
  Holds the information of a single calendar.
*/
public class CalCalendarInfo implements Cloneable {

  private CalendarInfoRecord info = null;

  public CalCalendarInfo() {
    info = new CalendarInfoRecord();
  }

  CalCalendarInfo(CalendarInfoRecord i) {
    info = i;
  }

  CalendarInfoRecord getInfo() {
    return info;
  }

  /** 
  * The Color.
  */      
  public String getColor()
  {
    return info.getColor();
  }

  /** 
  * The Color.
  */      
  public void setColor(String value) throws TelteTixException {
    try {
      info.setColor(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * The CTag.
  */      
  public String getCTag()
  {
    return info.getCTag();
  }

  /** 
  * The CTag.
  */      
  public void setCTag(String value) throws TelteTixException {
    try {
      info.setCTag(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * The Description.
  */      
  public String getDescription()
  {
    return info.getDescription();
  }

  /** 
  * The Description.
  */      
  public void setDescription(String value) throws TelteTixException {
    try {
      info.setDescription(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * The DisplayName.
  */      
  public String getDisplayName()
  {
    return info.getDisplayName();
  }

  /** 
  * The DisplayName.
  */      
  public void setDisplayName(String value) throws TelteTixException {
    try {
      info.setDisplayName(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * Count of the properties.
  * @see #getPropertyIndex
  * @see #getPropertyName
  * @see #getPropertyValue
  */     
  public int getPropertyCount()
  {
    return info.getPropertyCount();
  }

  /** 
  * Index of the requested PropertyName/Value.
  * @see #setPropertyIndex
  * @see #getPropertyName
  * @see #getPropertyValue
  */     
  public int getPropertyIndex()
  {
    return info.getPropertyIndex();
  }

  /** 
  * Index of the requested PropertyName/Value.
  * @see #getPropertyIndex
  * @see #getPropertyName
  * @see #getPropertyValue
  */     
  public void setPropertyIndex(int value) throws TelteTixException {
    try {
      info.setPropertyIndex(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * The name of the property at PropertyIndex.
  * @see #getPropertyCount
  * @see #getPropertyIndex
  * @see #getPropertyValue
  */     
  public String getPropertyName()
  {
    return info.getPropertyName();
  }

  /** 
  * The value of the property at PropertyIndex.
  * @see #getPropertyCount
  * @see #getPropertyIndex
  * @see #getPropertyName
  */     
  public String getPropertyValue()
  {
    return info.getPropertyValue();
  }

  /** 
  * The URL.
  */      
  public String getURL()
  {
    return info.getURL();
  }

  /** 
  * The URL.
  */      
  public void setURL(String value) throws TelteTixException {
    try {
      info.setURL(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Creates a copy of this calendar information.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    CalCalendarInfo copy = new CalCalendarInfo((CalendarInfoRecord)info.clone());
    return copy;
  }

}
