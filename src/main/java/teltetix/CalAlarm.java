package teltetix;

import VelnoDex.AuthException;
import VelnoDex.CalAlarmRecord;

/**
  This is the Alarm class.
  
  Each Alarm stores the information of a single alarm.
*/
public class CalAlarm implements Cloneable {

  /** 
  * No alarm. 
  */      
  public static final int aNoAlarm = 0;

  /** 
  * Audio alarm. 
  */      
  public static final int aAudio = 1;

  /** 
  * Display alarm. 
  */      
  public static final int aDisplay = 2;

  /** 
  * Email alarm. 
  */      
  public static final int aEmail = 3;

  private CalAlarmRecord alarm = null;

  public CalAlarm() {
    alarm = new CalAlarmRecord();
  }

  public CalAlarm(String at, int action) {
    alarm = new CalAlarmRecord(at, action);
  }

  CalAlarm(CalAlarmRecord record) {
    alarm = record;
  }

  CalAlarmRecord getAlarm() {
    return alarm;
  }

  /** 
  * The Alarm action: aAudio/aDisplay/aEmail/aNoAlarm. 
  */      
  public int getAction()
  {
    return alarm.getAction();
  }

  /** 
  * The Alarm action: aAudio/aDisplay/aEmail/aNoAlarm. 
  */      
  public void setAction(int value) throws TelteTixException {
    try {
      alarm.setAction(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * The attachment of this alarm.
  */      
  public String getAttachment()
  {
    return alarm.getAttachment();
  }

  /** 
  * The attachment of this alarm.
  */      
  public void setAttachment(String value) throws TelteTixException {
    try {
      alarm.setAttachment(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * The type of the Attachment.
  */      
  public String getAttachmentType()
  {
    return alarm.getAttachmentType();
  }

  /** 
  * The type of the Attachment.
  */      
  public void setAttachmentType(String value) throws TelteTixException {
    try {
      alarm.setAttachmentType(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * The duration of the Alarm.
  */      
  public String getDuration()
  {
    return alarm.getDuration();
  }

  /** 
  * The duration of the Alarm.
  */      
  public void setDuration(String value) throws TelteTixException {
    try {
      alarm.setDuration(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * This will contain the text message of the Alarm.
  */      
  public String getMessage()
  {
    return alarm.getMessage();
  }

  /** 
  * This will contain the text message of the Alarm.
  */      
  public void setMessage(String value) throws TelteTixException {
    try {
      alarm.setMessage(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * The recipient of the Alarm.
  */      
  public String getRecipient()
  {
    return alarm.getRecipient();
  }

  /** 
  * The recipient of the Alarm.
  */      
  public void setRecipient(String value) throws TelteTixException {
    try {
      alarm.setRecipient(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * The number of times to repeat this alarm.
  */      
  public int getRepeat()
  {
    return alarm.getRepeat();
  }

  /** 
  * The number of times to repeat this alarm.
  */      
  public void setRepeat(int value) throws TelteTixException {
    try {
      alarm.setRepeat(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * The subject of the Alarm.
  */      
  public String getSubject()
  {
    return alarm.getSubject();
  }

  /** 
  * The subject of the Alarm.
  */      
  public void setSubject(String value) throws TelteTixException {
    try {
      alarm.setSubject(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * The time at which this alarm should trigger.
  */      
  public String getTrigger()
  {
    return alarm.getTrigger();
  }

  /** 
  * The time at which this alarm should trigger.
  */      
  public void setTrigger(String value) throws TelteTixException {
    try {
      alarm.setTrigger(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Creates a copy of this alarm.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    CalAlarm copy = new CalAlarm((CalAlarmRecord)alarm.clone());
    return copy;
  }

}
