package teltetix;

import VelnoDex.AuthException;
import VelnoDex.DNSRecordImpl;

public class DNSRecord implements Cloneable
{
  public static final int rtAddress = 1;
  public static final int rtNS = 2;
  public static final int rtMD = 3;
  public static final int rtMF = 4;
  public static final int rtCName = 5;
  public static final int rtSOA = 6;
  public static final int rtMailBox = 7;
  public static final int rtMailGroup = 8;
  public static final int rtMR = 9;
  public static final int rtNULL = 10;
  public static final int rtWKS = 11;
  public static final int rtPointer = 12;
  public static final int rtHostInfo = 13;
  public static final int rtMailInfo = 14;
  public static final int rtMX = 15;
  public static final int rtText = 16;
  public static final int rtRP = 17;
  public static final int rtAFSDB = 18;
  public static final int rtX25 = 19;
  public static final int rtISDN = 20;
  public static final int rtRT = 21;
  public static final int rtAAAA = 28;
  public static final int rtSRV = 33;
  public static final int rtNAPTR = 35;

  private DNSRecordImpl impl = null;

  public DNSRecord()
  {
    impl = new DNSRecordImpl();
  }

  DNSRecord(DNSRecordImpl impl)
  {
    this.impl = impl;
  }

  DNSRecordImpl getImpl()
  {
    return impl;
  }

  /**
  **  The Domain as returned in the response from the DNS server.
  **
  **/
  public String getDomain()
  {
    return impl.getDomain();
  }

  /**
  **  Returns the number of fields for the DNS record.
  **
  **  Returns the number of fields for the DNS record.
  **
  **/
  public int getFieldCount()
  {
    return impl.getFieldCount();
  }

  /**
  **  Gets the current field index.
  **
  **/
  public int getFieldIndex()
  {
    return impl.getFieldIndex();
  }

  /**
  **  Sets the current field index.
  **
  **/
  public void setFieldIndex(int fieldIndex)
      throws TelteTixException
  {
    try {
      impl.setFieldIndex(fieldIndex);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  Returns the name of the field specified by FieldIndex.
  **
  **/
  public String getFieldName()
  {
    return impl.getFieldName();
  }

  /**
  **  Returns the value of the field specified by FieldIndex.
  **
  **/
  public byte[] getFieldValue()
  {
    return impl.getFieldValue();
  }

  /**
  **  The complete record as returned in the response from the DNS server.
  **
  **/
  public byte[] getRecordData()
  {
    return impl.getRecordData();
  }

  /**
  **  The type of the returned record.
  **
  **/
  public int getRecordType()
  {
    return impl.getRecordType();
  }

  /**
  **  The Type name as returned in the response from the DNS server.
  **
  **  This is a textual description of the RecordType.
  **
  **/
  public String getRecordTypeName()
  {
    return impl.getRecordTypeName();
  }

  /**
  **  The time to live as returned in the response from the DNS server.
  **
  **/
  public int getTTL()
  {
    return impl.getTTL();
  }

  @Override
  public Object clone() throws CloneNotSupportedException
  {
    return new DNSRecord((DNSRecordImpl)impl.clone());
  }

}
