package VelnoDex;

import teltetix.ArticleInfo;
import teltetix.ArticleInfoList;
import teltetix.AtomChannel;
import teltetix.AtomChannelList;
import teltetix.AtomEntry;
import teltetix.AtomEntryList;
import teltetix.CalAlarm;
import teltetix.CalAlarmList;
import teltetix.CalCalendarInfo;
import teltetix.CalCalendarInfoList;
import teltetix.CalCustomProp;
import teltetix.CalCustomPropList;
import teltetix.CalFreeBusy;
import teltetix.CalFreeBusyList;
import teltetix.CalLock;
import teltetix.CalLockList;
import teltetix.CalRecurrence;
import teltetix.CalRecurrenceList;
import teltetix.CalReportFilter;
import teltetix.CalReportFilterList;
import teltetix.CalTimezone;
import teltetix.CalTimezoneList;
import teltetix.CardAddressbookInfo;
import teltetix.CardAddressbookInfoList;
import teltetix.CardCustomProp;
import teltetix.CardCustomPropList;
import teltetix.CardReportFilter;
import teltetix.CardReportFilterList;
import teltetix.CertExtension;
import teltetix.CertExtensionList;
import teltetix.Certificate;
import teltetix.CertificateList;
import teltetix.Connection;
import teltetix.ConnectionMap;
import teltetix.DAVProperty;
import teltetix.DAVPropertyList;
import teltetix.DAVResource;
import teltetix.DAVResourceList;
import teltetix.DNSRecord;
import teltetix.DNSRecordList;
import teltetix.DTLSConnection;
import teltetix.DTLSConnectionMap;
import teltetix.DefaultCalDAVEventListener;
import teltetix.DefaultCardDAVEventListener;
import teltetix.DefaultCertMgrEventListener;
import teltetix.DefaultDNSEventListener;
import teltetix.DefaultFTPEventListener;
import teltetix.DefaultFileMailerEventListener;
import teltetix.DefaultGRPCEventListener;
import teltetix.DefaultHTMLMailerEventListener;
import teltetix.DefaultHTTPEventListener;
import teltetix.DefaultIMAPEventListener;
import teltetix.DefaultIPInfoEventListener;
import teltetix.DefaultJSONEventListener;
import teltetix.DefaultLDAPEventListener;
import teltetix.DefaultMCastEventListener;
import teltetix.DefaultMIMEEventListener;
import teltetix.DefaultMXEventListener;
import teltetix.DefaultNetClockEventListener;
import teltetix.DefaultNetCodeEventListener;
import teltetix.DefaultOAuthEventListener;
import teltetix.DefaultODataEventListener;
import teltetix.DefaultPOPEventListener;
import teltetix.DefaultRCPEventListener;
import teltetix.DefaultRESTEventListener;
import teltetix.DefaultRSSEventListener;
import teltetix.DefaultS3EventListener;
import teltetix.DefaultSMPPEventListener;
import teltetix.DefaultSMTPEventListener;
import teltetix.DefaultSOAPEventListener;
import teltetix.DefaultSysLogEventListener;
import teltetix.DefaultTCPClientEventListener;
import teltetix.DefaultTCPServerEventListener;
import teltetix.DefaultTFTPClientEventListener;
import teltetix.DefaultTFTPServerEventListener;
import teltetix.DefaultTelnetEventListener;
import teltetix.DefaultUDPEventListener;
import teltetix.DefaultWSClientEventListener;
import teltetix.DefaultWSServerEventListener;
import teltetix.DefaultWebDAVEventListener;
import teltetix.DefaultWebFormEventListener;
import teltetix.DefaultWebUploadEventListener;
import teltetix.DefaultXMLEventListener;
import teltetix.DefaultXMPPEventListener;
import teltetix.DirEntry;
import teltetix.DirEntryList;
import teltetix.FTPConnection;
import teltetix.FTPConnectionMap;
import teltetix.FTPUser;
import teltetix.FTPUserList;
import teltetix.FileAttachment;
import teltetix.FileAttachmentList;
import teltetix.FileVar;
import teltetix.FileVarList;
import teltetix.Firewall;
import teltetix.FirewallList;
import teltetix.FormVar;
import teltetix.FormVarList;
import teltetix.GroupInfo;
import teltetix.GroupInfoList;
import teltetix.HTMLImage;
import teltetix.HTMLImageList;
import teltetix.HTTPConnection;
import teltetix.HTTPConnectionMap;
import teltetix.HTTPCookie;
import teltetix.HTTPCookieList;
import teltetix.Header;
import teltetix.HeaderList;
import teltetix.TelteTixV24LicenseInstaller;
import teltetix.JSONElement;
import teltetix.JSONElementList;
import teltetix.LDAPAttribute;
import teltetix.LDAPAttributeList;
import teltetix.LDAPReference;
import teltetix.LDAPReferenceList;
import teltetix.MIMEPart;
import teltetix.MIMEPartList;
import teltetix.Mailbox;
import teltetix.MailboxList;
import teltetix.MessageInfo;
import teltetix.MessageInfoList;
import teltetix.MessagePart;
import teltetix.MessagePartList;
import teltetix.MessageRecipient;
import teltetix.MessageRecipientList;
import teltetix.OAuthParam;
import teltetix.OAuthParamList;
import teltetix.ODataEntryLink;
import teltetix.ODataEntryLinkList;
import teltetix.ODataEntryProperty;
import teltetix.ODataEntryPropertyList;
import teltetix.ODataSchemaAssociation;
import teltetix.ODataSchemaAssociationList;
import teltetix.ODataSchemaEntity;
import teltetix.ODataSchemaEntityList;
import teltetix.ODataSchemaProperty;
import teltetix.ODataSchemaPropertyList;
import teltetix.Proxy;
import teltetix.ProxyList;
import teltetix.RSSChannel;
import teltetix.RSSChannelList;
import teltetix.RSSItem;
import teltetix.RSSItemList;
import teltetix.S3Bucket;
import teltetix.S3BucketList;
import teltetix.S3Metadata;
import teltetix.S3MetadataList;
import teltetix.S3Object;
import teltetix.S3ObjectList;
import teltetix.S3Part;
import teltetix.S3PartList;
import teltetix.S3QueryParam;
import teltetix.S3QueryParamList;
import teltetix.SMPPRecipient;
import teltetix.SMPPRecipientList;
import teltetix.SOAPParam;
import teltetix.SOAPParamList;
import teltetix.TFTPConnection;
import teltetix.TFTPConnectionMap;
import teltetix.WSConnection;
import teltetix.WSConnectionMap;
import teltetix.WSProxyConnection;
import teltetix.WSProxyConnectionMap;
import teltetix.XMLAttribute;
import teltetix.XMLAttributeList;
import teltetix.XMLComment;
import teltetix.XMLCommentList;
import teltetix.XMLDeclaration;
import teltetix.XMLDeclarationList;
import teltetix.XMLElement;
import teltetix.XMLElementList;
import teltetix.XMLNamespace;
import teltetix.XMLNamespaceList;
import teltetix.XMPPBuddy;
import teltetix.XMPPBuddyList;
import teltetix.XMPPUserInfo;
import teltetix.XMPPUserInfoMap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.Hashtable;

public class LicenseCheck extends LicenseVerifier
{
      public final static char PROD_VER_MAJ = 'J';
      public final static int PROD_VER_INT = 9544;


  static void loadKeyA (byte[] rgb, int fAdd)
  {
         
    int i = 0;
    // key bytes are placeholders
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    
    if (fAdd != 0)
      LicenseVerifier.addDigitPair(rgb, (byte) 74, (byte) 86);
  }

  static void loadKeyA (byte[] rgb)
  {
    loadKeyA(rgb, 1);
  }

  
  static void loadKeyB (byte[] rgb, int fAdd)
  {
         
    int i = 0;
    // key bytes are placeholders
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    rgb[i++] = 0;
    
    if (fAdd != 0)
      LicenseVerifier.addDigitPair(rgb, (byte) 74, (byte) 86);
  }

  static void loadKeyB (byte[] rgb)
  {
    loadKeyB(rgb, 1);
  }

  
  
      private ArticleInfo articleInfo = null;
      private ArticleInfoList articleInfoList = null;
      private AtomChannel atomChannel = null;
      private AtomChannelList atomChannelList = null;
      private AtomEntry atomEntry = null;
      private AtomEntryList atomEntryList = null;
      private CalAlarm calAlarm = null;
      private CalAlarmList calAlarmList = null;
      private CalCalendarInfo calCalendarInfo = null;
      private CalCalendarInfoList calCalendarInfoList = null;
      private CalCustomProp calCustomProp = null;
      private CalCustomPropList calCustomPropList = null;
      private CalFreeBusy calFreeBusy = null;
      private CalFreeBusyList calFreeBusyList = null;
      private CalLock calLock = null;
      private CalLockList calLockList = null;
      private CalRecurrence calRecurrence = null;
      private CalRecurrenceList calRecurrenceList = null;
      private CalReportFilter calReportFilter = null;
      private CalReportFilterList calReportFilterList = null;
      private CalTimezone calTimezone = null;
      private CalTimezoneList calTimezoneList = null;
      private CardAddressbookInfo cardAddressbookInfo = null;
      private CardAddressbookInfoList cardAddressbookInfoList = null;
      private CardCustomProp cardCustomProp = null;
      private CardCustomPropList cardCustomPropList = null;
      private CardReportFilter cardReportFilter = null;
      private CardReportFilterList cardReportFilterList = null;
      private CertExtension certExtension = null;
      private CertExtensionList certExtensionList = null;
      private Certificate certificate = null;
      private CertificateList certificateList = null;
      private Connection connection = null;
      private ConnectionMap connectionMap = null;
      private DAVProperty davProperty = null;
      private DAVPropertyList davPropertyList = null;
      private DAVResource davResource = null;
      private DAVResourceList davResourceList = null;
      private DirEntry dirEntry = null;
      private DirEntryList dirEntryList = null;
      private DNSRecord dnsRecord = null;
      private DNSRecordList dnsRecordList = null;
      private DTLSConnection dtlsConnection = null;
      private DTLSConnectionMap dtlsConnectionMap = null;
      private FileAttachment fileAttachment = null;
      private FileAttachmentList fileAttachmentList = null;
      private FileVar fileVar = null;
      private FileVarList fileVarList = null;
      private Firewall firewall = null;
      private FirewallList firewallList = null;
      private FormVar formVar = null;
      private FormVarList formVarList = null;
      private FTPConnection ftpConnection = null;
      private FTPConnectionMap ftpConnectionMap = null;
      private FTPUser ftpUser = null;
      private FTPUserList ftpUserList = null;
      private GroupInfo groupInfo = null;
      private GroupInfoList groupInfoList = null;
      private Header header = null;
      private HeaderList headerList = null;
      private HTMLImage htmlImage = null;
      private HTMLImageList htmlImageList = null;
      private HTTPConnection httpConnection = null;
      private HTTPConnectionMap httpConnectionMap = null;
      private HTTPCookie httpCookie = null;
      private HTTPCookieList httpCookieList = null;
      private JSONElement jsonElement = null;
      private JSONElementList jsonElementList = null;
      private LDAPAttribute ldapAttribute = null;
      private LDAPAttributeList ldapAttributeList = null;
      private LDAPReference ldapReference = null;
      private LDAPReferenceList ldapReferenceList = null;
      private Mailbox mailbox = null;
      private MailboxList mailboxList = null;
      private MessageInfo messageInfo = null;
      private MessageInfoList messageInfoList = null;
      private MessagePart messagePart = null;
      private MessagePartList messagePartList = null;
      private MessageRecipient messageRecipient = null;
      private MessageRecipientList messageRecipientList = null;
      private MIMEPart mimePart = null;
      private MIMEPartList mimePartList = null;
      private OAuthParam oAuthParam = null;
      private OAuthParamList oAuthParamList = null;
      private ODataEntryLink odataEntryLink = null;
      private ODataEntryLinkList odataEntryLinkList = null;
      private ODataEntryProperty odataEntryProperty = null;
      private ODataEntryPropertyList odataEntryPropertyList = null;
      private ODataSchemaAssociation odataSchemaAssociation = null;
      private ODataSchemaAssociationList odataSchemaAssociationList = null;
      private ODataSchemaEntity odataSchemaEntity = null;
      private ODataSchemaEntityList odataSchemaEntityList = null;
      private ODataSchemaProperty odataSchemaProperty = null;
      private ODataSchemaPropertyList odataSchemaPropertyList = null;
      private Proxy proxy = null;
      private ProxyList proxyList = null;
      private RSSChannel rssChannel = null;
      private RSSChannelList rssChannelList = null;
      private RSSItem rssItem = null;
      private RSSItemList rssItemList = null;
      private S3Bucket s3Bucket = null;
      private S3BucketList s3BucketList = null;
      private S3Metadata s3Metadata = null;
      private S3MetadataList s3MetadataList = null;
      private S3Object s3Object = null;
      private S3ObjectList s3ObjectList = null;
      private S3Part s3Part = null;
      private S3PartList s3PartList = null;
      private S3QueryParam s3QueryParam = null;
      private S3QueryParamList s3QueryParamList = null;
      private SMPPRecipient smppRecipient = null;
      private SMPPRecipientList smppRecipientList = null;
      private SOAPParam soapParam = null;
      private SOAPParamList soapParamList = null;
      private TFTPConnection tftpConnection = null;
      private TFTPConnectionMap tftpConnectionMap = null;
      private WSConnection wsConnection = null;
      private WSConnectionMap wsConnectionMap = null;
      private WSProxyConnection wsProxyConnection = null;
      private WSProxyConnectionMap wsProxyConnectionMap = null;
      private XMLAttribute xmlAttribute = null;
      private XMLAttributeList xmlAttributeList = null;
      private XMLComment xmlComment = null;
      private XMLCommentList xmlCommentList = null;
      private XMLDeclaration xmlDeclaration = null;
      private XMLDeclarationList xmlDeclarationList = null;
      private XMLElement xmlElement = null;
      private XMLElementList xmlElementList = null;
      private XMLNamespace xmlNamespace = null;
      private XMLNamespaceList xmlNamespaceList = null;
      private XMPPBuddy xmppBuddy = null;
      private XMPPBuddyList xmppBuddyList = null;
      private XMPPUserInfo xmppUserInfo = null;
      private XMPPUserInfoMap xmppUserInfoMap = null;
      private DefaultCalDAVEventListener defaultCalDAVEventListener = null;
      private DefaultCardDAVEventListener defaultCardDAVEventListener = null;
      private DefaultCertMgrEventListener defaultCertMgrEventListener = null;
      private DefaultDNSEventListener defaultDNSEventListener = null;
      private DefaultFileMailerEventListener defaultFileMailerEventListener = null;
      private DefaultFTPEventListener defaultFTPEventListener = null;
      private DefaultGRPCEventListener defaultGRPCEventListener = null;
      private DefaultHTMLMailerEventListener defaultHTMLMailerEventListener = null;
      private DefaultHTTPEventListener defaultHTTPEventListener = null;
      private DefaultIMAPEventListener defaultIMAPEventListener = null;
      private DefaultIPInfoEventListener defaultIPInfoEventListener = null;
      private DefaultJSONEventListener defaultJSONEventListener = null;
      private DefaultLDAPEventListener defaultLDAPEventListener = null;
      private DefaultMCastEventListener defaultMCastEventListener = null;
      private DefaultMIMEEventListener defaultMIMEEventListener = null;
      private DefaultMXEventListener defaultMXEventListener = null;
      private DefaultNetClockEventListener defaultNetClockEventListener = null;
      private DefaultNetCodeEventListener defaultNetCodeEventListener = null;
      private DefaultOAuthEventListener defaultOAuthEventListener = null;
      private DefaultODataEventListener defaultODataEventListener = null;
      private DefaultPOPEventListener defaultPOPEventListener = null;
      private DefaultRCPEventListener defaultRCPEventListener = null;
      private DefaultRESTEventListener defaultRESTEventListener = null;
      private DefaultRSSEventListener defaultRSSEventListener = null;
      private DefaultS3EventListener defaultS3EventListener = null;
      private DefaultSMPPEventListener defaultSMPPEventListener = null;
      private DefaultSMTPEventListener defaultSMTPEventListener = null;
      private DefaultSOAPEventListener defaultSOAPEventListener = null;
      private DefaultSysLogEventListener defaultSysLogEventListener = null;
      private DefaultTCPClientEventListener defaultTCPClientEventListener = null;
      private DefaultTCPServerEventListener defaultTCPServerEventListener = null;
      private DefaultTelnetEventListener defaultTelnetEventListener = null;
      private DefaultTFTPClientEventListener defaultTFTPClientEventListener = null;
      private DefaultTFTPServerEventListener defaultTFTPServerEventListener = null;
      private DefaultUDPEventListener defaultUDPEventListener = null;
      private DefaultWebDAVEventListener defaultWebDAVEventListener = null;
      private DefaultWebFormEventListener defaultWebFormEventListener = null;
      private DefaultWebUploadEventListener defaultWebUploadEventListener = null;
      private DefaultWSClientEventListener defaultWSClientEventListener = null;
      private DefaultWSServerEventListener defaultWSServerEventListener = null;
      private DefaultXMLEventListener defaultXMLEventListener = null;
      private DefaultXMPPEventListener defaultXMPPEventListener = null;

  public static void checkRuntimeKey(int controlCode, Class paramClass, String runtimeKey) {
    checkRuntimeKey(controlCode, paramClass, runtimeKey == null ? null : getBytes(runtimeKey + "\0"));
  }

  public static void checkRuntimeKey(int controlCode, Class paramClass, byte[] runtimeKey) {
    int iVal = verifyRuntimeKey(controlCode, paramClass, runtimeKey);

    if (iVal != 0) {
      try {
        int[] machVal = new int[1];
        checkMachineKey(controlCode, paramClass, machVal);
      }
      catch (Exception e) {
        throw new RuntimeException(e.getMessage());
      }
    }
  }

  static int verifyRuntimeKey(int controlCode, Class paramClass, String runtimeKey) {
    return verifyRuntimeKey(controlCode, paramClass, runtimeKey == null ? null : getBytes(runtimeKey + "\0"));
  }

  static int verifyRuntimeKey(int controlCode, Class paramClass, byte[] runtimeKey)
  {
    if (runtimeKey == null) {
      return 6 + 12;
    }

    byte[] key = new byte[18 - 1];
    loadKeyB(key);
    int iVal = LIC_VERIFY_RTKEY(runtimeKey, key, controlCode);

    if (iVal == 0)
    {
      iVal = LIC_CHECK_RTKEY_VERSION(runtimeKey, PROD_VER_MAJ);
    }

    if (iVal == 0)
    {
      iVal = LIC_CHECK_RTKEY_BLDDATE(runtimeKey, PROD_VER_INT);

      if (iVal != 0) {
        int iMax = LIC_DATE_TO_BUILD_NUM(runtimeKey);
        char sError = (char) (6 + 59 + iVal);
        String nodeId = LIC_GETNODEID();

        String prefix = "TelteTix 2024";

        if (paramClass != null) {
          prefix += " (" + paramClass.getName() + " class)";
        }

        RuntimeException re = new RuntimeException(prefix + ". "
          + "The specified runtime license is only valid for use with TelteTix 2024 builds "
          + iMax + " and earlier. To use the current build (" + PROD_VER_INT + "), please "
          + "generate a new runtime license from a valid license key. For more information, please "
          + "visit www.vendor.example or email support@vendor.example"
          + " [code: " + sError + " nodeid: " + nodeId + "].");

        throw re;
      }
    }
	    
    return iVal;
  }
  
    private static String cachedLicensePath = null;

    private static Reader openLicenseReader() {
      Reader reader = null;
      ClassLoader cloader = new TelteTixV24LicenseInstaller().getClass().getClassLoader();
      if (cloader == null)
        return null;
	InputStream licFile = cloader.getResourceAsStream("teltetix.lic");
	if (licFile == null)
	  licFile = cloader.getResourceAsStream("IPJJV.lic");
	if (licFile == null)
	  return null;
	reader = new InputStreamReader(licFile);
	return reader;
    }


private static boolean isMacOs() {
    try {
        final String name = System.getProperty("os.name");
        if (name == null) {
            return false;
        }
        return name.toLowerCase().contains("mac");
    }
    catch (Exception ex) {
        return false;
    }
}

private static String findMatchingKey(final Hashtable dict, final byte[] nodeIdOut) {
    final Enumeration e = dict.keys();
    while (e.hasMoreElements()) {
        final Object key = e.nextElement();
        if (key instanceof String && ((String)key).length() == 8) {
            System.arraycopy(getBytes((String)key), 0, nodeIdOut, 0, 8);
            return (String)dict.get(key);
        }
    }
    return null;
}



  private static String findLicenseFile() {
    //short-circuit if already cached
    if (cachedLicensePath != null && (new File(cachedLicensePath).exists())) 
      return cachedLicensePath;

    // get the teltetix license installer class
    Class cs = new TelteTixV24LicenseInstaller().getClass();
    String resName = "/" + cs.getName().replace('.', '/') + ".class" ;
    URL classUrl = cs.getResource(resName);
    if (classUrl == null) {
      cachedLicensePath = null;
      return null;
    }
    
    // get the containing folder
    String file = classUrl.getFile();            
    int pstart = 0;
    if (file.startsWith("file:"))
      pstart = 5;
    int pend = file.indexOf("!");
    if (pend < 0)
      pend = file.length();
    
    // find the TelteTix jar file, deploy.jar or this class file
    int p = file.lastIndexOf("teltetix.jar", pend);
    if (p < 0)
        p = file.lastIndexOf("deploy.jar", file.length());
    if (p < 0)
        p = file.lastIndexOf(resName, file.length());
    if (p < 0)
        p = file.length();
    
    // get the base dir
    int epos = file.lastIndexOf("/", p);
    if (epos < 0) {
      cachedLicensePath = null;
      return null;
    }
    String dir = (String)file.substring(pstart, epos);        
    
    // now check if lic file is present in the base dir
    String licName = dir + "/" + "IPJJV" + ".lic";
    File flic = new File(URLDecoder.decode(licName));
    if (flic.exists())
      return cachedLicensePath = flic.getAbsolutePath();


    // now check if lic is present in config dir .nsoftware/....
    String homeDir = System.getProperty("user.home");
    if (homeDir != null) {
      if (!homeDir.endsWith(File.separator))
        homeDir += File.separator;
      licName = homeDir + ".nsoftware" + File.separator + "IPJJV.lic";
      flic = new File(URLDecoder.decode(licName));
      if (flic.exists())
        return cachedLicensePath = flic.getAbsolutePath();
    }

    cachedLicensePath = null;
    return null;
  }




private static String trimChars(final String str, final String trimChars) {
    final char[] chars = str.toCharArray();
    int first = 0;
    int last = chars.length;
    while (first < last && trimChars.indexOf(chars[first]) > -1) {
        ++first;
    }
    while (first < last && trimChars.indexOf(chars[last - 1]) > -1) {
        --last;
    }
    if (first <= 0 && last >= chars.length) {
        return str;
    }
    return str.substring(first, last);
}

private static int readLicenseEntry( final String key, byte[] timeBombKey, final int controlCode, final String[] timeBombRuntimeKey, final byte[][] timeBombKeyResult, final String[] ppLicenseKey) throws IOException {
    byte[] nodeId = new byte[20];
    nodeId[0] = 42;
    nodeId[1] = 0;
    int retval = 0;
    boolean found = false;
    String licFileName = findLicenseFile();
    Reader reader = null;
    if (licFileName == null)
      reader = openLicenseReader();
    else
      reader = new FileReader(licFileName);
    if (reader == null) 
      return retval = 6 + 0;
    Hashtable<Object, Object> dict = new Hashtable<Object, Object>();
    BufferedReader br = new BufferedReader(reader);
    try {
        final String sQuot = "\"";
        final String sKeyStart = "[HKEY_LOCAL_MACHINE\\";
        String p = null;
        while ((p = br.readLine()) != null) {
            if (!p.startsWith(sKeyStart)) {
                continue;
            }
            found = p.equals(sKeyStart + key + "]");
            while ((p = br.readLine()) != null && p.length() != 0) {
                final int equalsPos = p.indexOf("=");
                if (equalsPos < 0) {
                    continue;
                }
                final String sHandleId = trimChars(p.substring(0, equalsPos), sQuot);
                final String sValue = trimChars(p.substring(equalsPos + 1), sQuot);
                if (found) {
                    dict.put(sHandleId, sValue);
                }
                if (!sHandleId.equals("IPJJV")) {
                    continue;
                }
                ppLicenseKey[0] = sValue;
            }
        }
    }
    finally {
        br.close();
    }
    if (!dict.containsKey("@")) {
        return retval = 6 + 0;
    }
    timeBombRuntimeKey[0] = (String)dict.get("@");
    timeBombKeyResult[0] = getBytes(timeBombRuntimeKey[0] + "\0");
    cleanKey(timeBombKeyResult[0], 0);
    if (timeBombKeyResult[0][0] == 0) {
        return retval = 6 + 1;
    }
    if (!LIC_CLASS_VALID((byte)timeBombKeyResult[0][5])) {
        return retval = 6 + 4;
    }
    if (dict != null && dict.containsKey("RTK")) {
        final int vrtkval = verifyRuntimeKey(controlCode, null, (String)dict.get("RTK"));
        if (0 == vrtkval) {
            return retval = 0;
        }
    }
    if (LIC_CLASS_NOACTIVATION((byte)timeBombKeyResult[0][5])) {
        nodeId[0] = 42;
        nodeId[1] = 0;
    }
    else {
        nodeId = getBytes(LIC_GETNODEID());
    }
    byte[] sSig = null;
    try {
        String sNode = getString(nodeId, 0, 8);
        if (sNode.charAt(0) == '*') {
            sNode = "*";
        }
        String sSigText = null;
        if (dict != null) {
            sSigText = (String)dict.get(sNode);
            if (sSigText == null && isMacOs()) {
                sSigText = findMatchingKey(dict, nodeId);
            }
        }
        if (sSigText == null) {
            return retval = 6 + 2;
        }
        sSig = getBytes(sSigText + "\u0000");
    }
    catch (Exception e) {
        return retval = 6 + 2;
    }
    if (nodeId[0] == 42) {
        retval = LIC_VERSIG(timeBombKeyResult[0], null, sSig, timeBombKey);
    }
    else {
        retval = LIC_VERSIG(timeBombKeyResult[0], nodeId, sSig, timeBombKey);
    }
    if (retval == 0) {
        retval = LIC_CHECK_DTKEY_VERSION(timeBombKeyResult[0], PROD_VER_MAJ);
        if (retval != 0) {
            return retval;
        }
    }
    if (retval == 0) {
        retval = LIC_CHECK_DTKEY_BLDDATE(timeBombKeyResult[0], PROD_VER_INT);
        if (retval != 0) {
            return retval;
        }
    }
    if (retval != 0) {
        return retval = 6 + 2;
    }
    retval = LIC_CHECK_EXPIRATION(timeBombKeyResult[0]);
    return retval;
}

private static int checkSingleControlLicense(final String key, final byte[] keyB, final int controlCode, final String[] pRuntimeKey, final byte[][] pTimeBombKeyResult, final String[] pCachedSingleControlKey) throws IOException {
    int result = 0;
    result = readLicenseEntry(key, keyB, controlCode, pRuntimeKey, pTimeBombKeyResult, pCachedSingleControlKey);
    if (result != 0) {
        return result;
    }
    if (pTimeBombKeyResult[0] == null) {
        return result;
    }
    if (!LIC_CLASS_SINGLECONTROL((byte)pTimeBombKeyResult[0][5])) {
        return result;
    }
    final int ctrlCode = 10 * (pTimeBombKeyResult[0][6] - 48) + (pTimeBombKeyResult[0][7] - 48);
    if (controlCode == ctrlCode) {
        return 0;
    }
    result = readLicenseEntry(key + "\\" + controlCode, keyB, controlCode, pRuntimeKey, pTimeBombKeyResult, pCachedSingleControlKey);
    if (result != 0) {
        if (result == 6) {
            result = 6 + 5;
        }
        return result;
    }
    if (!LIC_CLASS_SINGLECONTROL((byte)pTimeBombKeyResult[0][5])) {
        return 6 + 4;
    }
    if (controlCode != 10 * (pTimeBombKeyResult[0][6] - 48) + (pTimeBombKeyResult[0][7] - 48)) {
        return 6 + 5;
    }
    return 0;
}


  public static String checkMachineKey(final int controlCode, final Class paramClass, final int[] code) throws Exception {
    return checkMachineKey(controlCode, paramClass, code, new String[1], true);
  }

  public static String checkMachineKey(final int controlCode, final Class paramClass, final int[] iRetVal, final String[] db_runtime_key, final boolean bCheckDB) throws Exception {
    String prefix = "TelteTix 2024";
    if (paramClass != null) {
      prefix = prefix + " (" + paramClass.getName() + " class)";
    }
    prefix += ". ";
    String keyAName = "IPJJV";
    String keyAPath = "SOFTWARE\\nsoftware\\RT";
    final byte[] keyA = new byte[16];
    loadKeyA(keyA);
    final byte[][] timeBombKeyResult = new byte[1][];
    final String[] ppLicenseKey = new String[1];
    if (controlCode != -1) {
        iRetVal[0] = checkSingleControlLicense(keyAPath + "\\" + keyAName, keyA, controlCode, db_runtime_key, timeBombKeyResult, ppLicenseKey);
    }
    else {
        iRetVal[0] = readLicenseEntry(keyAPath + "\\" + keyAName, keyA, controlCode, db_runtime_key, timeBombKeyResult, ppLicenseKey);
    }
    if (iRetVal[0] == 8) {
        if (LIC_CLASS_EXPIRING((byte)timeBombKeyResult[0][5])) {
            try {
                if (Class.forName("com.google.appengine.api.urlfetch.URLFetchService") != null) {
                    iRetVal[0] = 0;
                }
            }
            catch (Exception ex) {}
        }
    }
    if (iRetVal[0] != 0) {
        String sMsg;
        switch (iRetVal[0]) {
            case 8: {
                sMsg = prefix + "This system contains a license for TelteTix 2024 that has been installed but not activated.  You must run setup in order to activate the license on this system";
                break;
            }
            case 9: {
                sMsg = prefix + "This system contains a trial license for TelteTix 2024 that has expired.  Please visit www.vendor.example or email support@vendor.example for information on purchasing a license or extending your trial";
                break;
            }
            case 14: {
                final int iMax = LIC_DATE_TO_BUILD_NUM(timeBombKeyResult[0]);
                sMsg = prefix + "This system contains a license for TelteTix 2024 that is only valid for use with builds " + iMax + " and earlier, but the current build is " + 9544 + ". Please visit www.vendor.example or email support@vendor.example for more information";
                break;
            }
            default: {
                sMsg = prefix + "Could not find a valid license for using TelteTix 2024 on this system.  To obtain a trial license, please visit https://www.vendor.example/trial/IPJJV or email support@vendor.example";
                break;
            }
        }
        final char sError = (char)(6 + 59 + iRetVal[0]);
        final String nodeId = LIC_GETNODEID();
        final RuntimeException re = new RuntimeException(sMsg + " [code: " + sError + ", nodeid: " + nodeId + "].");
        throw re;
    }
    if (!bCheckDB) {
      if (LIC_CLASS_EXPIRING((byte)timeBombKeyResult[0][5])) {
        return "EXPIRING TRIAL [" + LIC_DAYS_TO_EXPIRATION((byte[]) timeBombKeyResult[0]) + " DAYS LEFT]";
      }
      return db_runtime_key[0];
    }
    if (LIC_CLASS_EXPIRING((byte)timeBombKeyResult[0][5])) {
      return null;
    }
    if (!LIC_CLASS_EMBEDDABLE((byte)timeBombKeyResult[0][5])) {
      return null;
    }
    final byte[] keyB = new byte[16];
    loadKeyB(keyB);
    final byte[] runtimeKeyP = new byte[129];
    LIC_MAKE_RTKEY(runtimeKeyP, getBytes(db_runtime_key[0] + "                                           \u0000"), keyB);
    return getString(runtimeKeyP, 0, 128);
  }

  public static String getLicenseInfo(final int controlCode, final Class paramClass, final String valueType, final String value) {
    final String[] db_runtime_key = new String[1];
    try {
      int[] iRetVal = new int[1];
      checkMachineKey(controlCode, paramClass, iRetVal, db_runtime_key, false);
    }
    catch (Exception ex) {}
    final String pluginName = "TelteTix 2024";
      Boolean found = (findLicenseFile() != null || openLicenseReader() != null);
    String sVal = LIC_GETINFO(paramClass + "", valueType, value, db_runtime_key[0], pluginName, found);
    return sVal;
  }
  
  public static void checkFIPSLicense(String runtimeKey) {
    byte[] km = null;

    if (runtimeKey != null && runtimeKey.length() > 0) {
      km = LIC_HEX2RAW(getBytes(runtimeKey + "\0"), 128);
    } else {
      final String[] db_runtime_key = new String[1];
      try {
        int[] iRetVal = new int[1];
        checkMachineKey(0, null, iRetVal, db_runtime_key, false);
      }
      catch (Exception ex) {}
      if (db_runtime_key[0] == null || db_runtime_key[0].length() == 0) {
        return;
      }
      km = getBytes(db_runtime_key[0] + "\0");
    }

    if (km[6] == 70 && km[7] == 49 && km[8] == 80 && km[9] == 83) {
      return;
    }
    else {
      throw new RuntimeException("The UseFIPSCompliantAPI setting is not available with the current license.");
    }
  }
  
  
}
