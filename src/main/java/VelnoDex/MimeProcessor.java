/*
 * Splits a MIME message into parts and builds one from parts, using numbered actions run through
 * perform. A decode action reads from a file named by the top-level data, from that data as bytes,
 * or from a seekable caller stream. It runs parse, which records each part's headers, byte offsets
 * and lengths but leaves bodies undecoded; decodePart later reopens the same source and decodes
 * one part's byte range into memory or a temporary file. An encode action runs pack, which writes
 * headers, boundary lines and each body through writePartBody. Both directions share the worker
 * codec, whose source and sink are set per call and cleared afterward, and the busy code, checked
 * under syncLock, lets only one action run at a time.
 */
package VelnoDex;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

public class MimeProcessor extends ComponentBase {

  /**
   * Codec shared by decodePart and writePartBody; each call assigns its source and sink and nulls
   * both in a finally block, so only one body is coded at a time.
   */
  private Base64Codec worker = null;
  /**
   * Action code of the running perform call, 0 when idle; parse checks for 6 to know it must
   * rewind the caller's stream when it is done.
   */
  private int busy = 0;
  /**
   * Code of the last finished action, set even when the action threw; decodePart and getData use
   * it to pick the source that parse read.
   */
  private int lastAction = 0;
  /**
   * Only a prefix: buildHeaders appends a hex digest of the current time when the top-level part
   * has no boundary, and the boundary in use is read from current.
   */
  private String boundary = "boundary";
  private int maxParts = 100;
  private boolean dontQuoteBoundary = false;
  private boolean includeHeaders = false;
  private boolean allowBlankLineBeforeHeaders = false;
  /**
   * Holds the raw header block that parseHeaders decodes next: the caller's raw headers, the block
   * read from the stream, or the current part's block. When empty, parse reads the top-level
   * headers from the stream.
   */
  private byte[] boundaryBytes = EMPTY_BYTES;
  /**
   * Top-level data captured before clearParts replaces current: the file name bytes for file
   * decoding, the message itself for byte decoding; decodePart rereads it.
   */
  private byte[] savedBody = EMPTY_BYTES;
  /**
   * Sum of part sizes plus one, used by writePartBody to divide the 0 to 100 progress range;
   * progressDone is where the next part's share starts.
   */
  private long totalSize = 0;
  private int progressDone = 0;
  private boolean dontFold = false;
  private boolean ignoreInvalidQP = false;
  private boolean writeLeadingCrlf = true;
  private String tempFilePath = "";
  private Vector parts = new Vector();
  /**
   * Top-level part; clearParts replaces it with a new root part, so a reference taken before a
   * decode or reset goes stale.
   */
  private MimePart current = null;
  /**
   * Caller-owned streams for actions 6 and 7; performAction never closes them.
   */
  private InputStream input = null;
  private OutputStream output = null;
  private MimeEvents listener = null;
  private boolean requireVersion = false;
  private boolean autoJapanese = false;
  private boolean allowMissingBoundary = false;
  private boolean sanitizeFilename = false;
  /**
   * InitLocal does not clear this field, so its value survives reset().
   */
  private String alternateCharsetNames = "";
  
  
  /**
   * Events are sent only when the listener implements MimeEvents; any other object is ignored and
   * addHeader and fireProgress then do nothing.
   */
  public MimeProcessor(Object _listener, Object _internalParent) {
    super(_internalParent);
    if (_listener instanceof MimeEvents)
      this.listener = (MimeEvents) _listener;
    InitLocal();
  }
  
  /**
   * Returns every field except alternateCharsetNames to its default, replacing the parts list and
   * the top-level part, so any stream, data or headers set earlier are dropped.
   */
  private void InitLocal() {
    worker =  new Base64Codec(null, new Object());
    busy = 0;
    lastAction = 0;
    boundary = "boundary";
    maxParts = 100;
    dontQuoteBoundary = false;
    includeHeaders = false;
    allowBlankLineBeforeHeaders = false;
    boundaryBytes = EMPTY_BYTES;
    savedBody = EMPTY_BYTES;
    totalSize = 0;
    progressDone = 0;
    dontFold = false;
    ignoreInvalidQP = false;
    writeLeadingCrlf = true;
    tempFilePath = "";
    parts = new Vector();
    input = null;
    output = null;
    requireVersion = false;
    autoJapanese = false;
    allowMissingBoundary = false;
    sanitizeFilename = false;
    current = createRootPart();
  }
  
  public void reset() {
    InitLocal();
  }
  
  public void setDontFold(boolean _value) {
    dontFold = _value;
  }
  
  public boolean isDontFold() {
    return dontFold;
  }
  
  public boolean isAutoJapanese() {
    return autoJapanese;
  }
  
  public void setAutoJapanese(boolean _value) {
    autoJapanese = _value;
  }
  
  public boolean isAllowMissingBoundary() {
    return allowMissingBoundary;
  }
  
  public void setAllowMissingBoundary(boolean _value) {
    allowMissingBoundary = _value;
  }
  
  public boolean isSanitizeFilename() {
    return sanitizeFilename;
  }
  
  public void setSanitizeFilename(boolean _value) {
    sanitizeFilename = _value;
  }
  
  /**
   * Each branch handles get by returning the value as text and set by storing the value and
   * falling through to return an empty string. Names not matched here, and sets of the read-only
   * offset and length names, go to the parent's config.
   */
  @Override
  protected String config(ConfigProperty prop)
      throws AuthException {
    if(prop.is("TempFilePath")) {
      if(prop.isGet())
        return getTempFilePath();
      else
        setTempFilePath(prop.getString());
    } else if(prop.is("MaxParts")) {
      if(prop.isGet())
        return ""+getMaxParts();
      else
        setMaxParts(prop.getInt());
    } else if(prop.is("IncludeHeaders")) {
      if(prop.isGet())
        return ""+includeHeaders;
      else
        includeHeaders = prop.getBoolean();
    } else if(prop.is("RequireVersionHeader")) {
      if(prop.isGet())
        return ""+requireVersion;
      else
        requireVersion = prop.getBoolean();
    } else if(prop.is("DontFoldHeaders")) {
      if(prop.isGet())
        return ""+isDontFold();
      else
        setDontFold(prop.getBoolean());
    } else if(prop.is("FoldHeaders")) {
      if(prop.isGet())
        return ""+!isDontFold();
      else
        setDontFold(!prop.getBoolean());
    } else if(prop.is("DontQuoteBoundary")) {
      if(prop.isGet())
        return ""+isDontQuoteBoundary();
      else
        setDontQuoteBoundary(prop.getBoolean());
    } else if(prop.is("AllowBlankLineBeforeHeaders")) {
      if(prop.isGet())
        return ""+isAllowBlankLineBeforeHeaders();
      else
        setAllowBlankLineBeforeHeaders(prop.getBoolean());
    } else if(prop.is("IgnoreInvalidQPEncoding")) {
      if(prop.isGet())
        return ""+ignoreInvalidQP;
      else
        ignoreInvalidQP = prop.getBoolean();
    } else if(prop.is("AutoJapaneseCharset")) {
      if(prop.isGet())
        return ""+isAutoJapanese();
      else
        setAutoJapanese(prop.getBoolean());
    } else if(prop.is("AllowMissingBoundary")) {
        if(prop.isGet())
            return "" + isAllowMissingBoundary();
        else
            setAllowMissingBoundary(prop.getBoolean());
    } else if (prop.is("SanitizeFilename")) {
        if (prop.isGet())
            return "" + isSanitizeFilename();
        else
            setSanitizeFilename(prop.getBoolean());
    } else if(prop.is("AlternateCharsetNames")) {
      if(prop.isGet()) {
        return alternateCharsetNames;
      }
      alternateCharsetNames = prop.getText();
    } else if(prop.is("BodyOffset") && prop.isGet()) {
      return current != null ? ""+current.bodyOffset : "";
    } else if(prop.is("PartsOffset") && prop.isGet()) {
      MimePart temp0 = getPart(prop.getIndex());
      return temp0 != null ? ""+temp0.partOffset : "";
    } else if(prop.is("PartsLength") && prop.isGet()) {
      MimePart temp1 = getPart(prop.getIndex());
      return temp1 != null ? ""+temp1.partLength : "";
    } else {
      return super.config(prop);
    }
    return "";
  }
  
  /**
   * -1 means unlimited. Lowering the limit below the current count truncates the list: with 5
   * parts and a new limit of 3, parts 3 and 4 are dropped.
   */
  public void setMaxParts(int _maxParts) {
    maxParts = _maxParts;
    if (parts.size() > maxParts && maxParts != -1)
      parts.setSize(maxParts);
  }
  
  public int getMaxParts() {
    return maxParts;
  }
  
  public void clearParts() {
    parts.removeAllElements();
    current = createRootPart();
  }
  
  public byte[] getPartContent(int _partIdx)
      throws AuthException {
    return getPart(_partIdx).getContent();
  }
  
  public String getPartDataFile(int _partIdx)
      throws AuthException {
    return getPartFile(_partIdx);
  }
  
  public void writePartData(int _partIdx, OutputStream _stream)
      throws AuthException {
    getPart(_partIdx).writeTo(_stream);
  }
  
  public void decodeFromFile()
      throws AuthException {
    perform(1);
  }
  
  public void decodeFromBytes()
      throws AuthException {
    perform(2);
  }
  
  /**
   * Before storing the stream, checks that it can rewind: either mark is supported, or a forward
   * and a backward skip of one byte both succeed. parse and decodePart later move back through it,
   * so a forward-only stream is rejected with error 290.
   */
  public void decodeFromStream(InputStream _stream)
      throws AuthException {
    try {
      if (!_stream.markSupported()) {
        if ((_stream.skip(1) != 1) || (_stream.skip(-1) != -1))
          throw new AuthException(290,
            "InputStream must have seeking enabled.");
      }
      if (_stream.markSupported() && _stream.available() == Integer.MAX_VALUE && maxParts != 0)
        throw new AuthException(290,
          "InputStream size exceeds mark/reset limit (2GB). " +
          "Use temp file approach for large data.");
    } catch(IOException e) {
      throw new AuthException(e, 290,
        "InputStream must have seeking enabled.");
    }
    this.input = _stream;
    perform(6);
  }
  
  public void encodeToFile()
      throws AuthException {
    perform(3);
  }
  
  public void encodeToBytes()
      throws AuthException {
    perform(4);
  }
  
  public void encodeToStream(OutputStream _stream)
      throws AuthException {
    this.output = _stream;
    perform(7);
  }
  
  public void performReset()
      throws AuthException {
    perform(5);
  }
  
  public void setTempFilePath(String _path) {
    tempFilePath = CodecUtil.normalizePath(_path);
  }
  
  public String getTempFilePath() {
    return tempFilePath;
  }
  
  /**
   * Boundary and content settings act on the top-level part, so they must be set after a decode,
   * which replaces that part.
   */
  public String getBoundary() {
    return this.current.getBoundary();
  }
  
  public void setBoundary(String _boundary)
      throws AuthException {
    this.current.setBoundary(_boundary);
  }
  
  public String getContentType() {
    return this.current.getContentType();
  }
  
  public void setContentType(String _contentType)
      throws AuthException {
    // Returning early when the value is unchanged avoids calling the part's setter at all.
    if (_contentType.equals(this.current.getContentType()))
      return;
    this.current.setContentType(_contentType);
  }
  
  public String getContentId() {
    return this.current.getContentId();
  }
  
  public void setContentId(String _contentId)
      throws AuthException {
    if (_contentId.equals(this.current.getContentId()))
      return;
    this.current.setContentId(_contentId);
  }
  
  /**
   * After a file or byte decode, the top-level body is decoded on each call from savedBody into
   * current.data; if decoding fails an empty array is returned instead of an exception. After
   * other actions the stored data is returned as is.
   */
  public byte[] getData() {
    if (lastAction == 2 || lastAction == 1) {
      try {
        decodePart(current, false);
        return this.current.data;
      } catch (AuthException ex) {
        return EMPTY_BYTES;
      }
    } else {
      return this.current.data;
    }
  }
  
  public void setData(byte[] _data)
      throws AuthException {
    this.current.data = (_data == null) ? EMPTY_BYTES : _data;
  }
  
  public Vector getHeaders() {
    return this.current.getHeaders();
  }
  
  public String getRawHeaders() {
    return this.current.getRawHeaders();
  }
  
  public void setRawHeaders(String _headers) {
    this.current.setRawHeaders(_headers);
  }
  
  public boolean isDontQuoteBoundary() {
    return this.dontQuoteBoundary;
  }
  
  public void setDontQuoteBoundary(boolean _value) {
    this.dontQuoteBoundary = _value;
  }
  
  public boolean isAllowBlankLineBeforeHeaders() {
    return this.allowBlankLineBeforeHeaders;
  }
  
  public void setAllowBlankLineBeforeHeaders(boolean _value) {
    this.allowBlankLineBeforeHeaders = _value;
  }
  
  public Vector getParts() {
    return parts;
  }
  
  /**
   * Valid indexes run from 0 to size minus one; anything else raises error 202 rather than an
   * array exception.
   */
  public MimePart getPart(int _idx)
      throws AuthException {
    if (_idx < 0 || _idx >= parts.size()) {
      throw new AuthException(202,
        "MIMEPart index was outside the bounds of the array.");
    }
    return (MimePart) parts.get(_idx);
  }
  
  public void setPartTransferEncoding(int _idx, String _value)
      throws AuthException {
    getPart(_idx).setTransferEncoding(_value);
  }
  
  public void setPartContentType(int _idx, String _value)
      throws AuthException {
    getPart(_idx).setContentType(_value);
  }
  
  public void setPartContentId(int _idx, String _value)
      throws AuthException {
    getPart(_idx).setContentId(_value);
  }
  
  public void setPartFilename(int _idx, String _value)
      throws AuthException {
    getPart(_idx).setFilename(_value);
  }
  
  public void setPartEncoding(int _idx, int _value)
      throws AuthException {
    getPart(_idx).setEncoding(_value);
  }
  
  /**
   * Reopens the source of the last decode action, limits it to the part's body range with
   * RangeInputStream, and decodes into a temporary file when _overwriteFile is true or into the
   * part's data otherwise.
   */
  public void decodePart(MimePart _inpart, boolean _overwriteFile)
      throws AuthException {
    InputStream in = null;
    boolean writeOnReset = true;
    int origPos = 0;
    try
    {
      // Set up the decoder with the correct source.
      switch (lastAction)
      {
        // For a file decode, savedBody holds the file name, decoded with the header charset when
        // one is set so the same name parse opened is reopened.
        case 1:
          try {
            String temp0 = "";
            if (headerCodec.getCharset().length() > 0) {
              temp0 = Charsets.decode(savedBody, headerCodec.getCharset());
            } else {
              temp0 = CodecUtil.bytesToString(savedBody);
            }
            in = new BufferedInputStream(new FileInputStream(temp0));
          } catch(IOException e) {
            throw new AuthException(303, "Could not open file \"" + CodecUtil.bytesToString(current.data) + "\".");
          }
          break;
        case 2:
          in = new ByteArrayInputStream(savedBody);
          break;
        // The caller's stream is shared, so it is marked or its remaining byte count recorded,
        // letting the finally block return it to this position after decoding.
        case 6:
          in = input;
          writeOnReset = false;
          try {
            if (input.markSupported())
              input.mark(Integer.MAX_VALUE);
            else
              origPos = input.available();
          } catch(IOException e) {
          }
          break;
      }
      // Confines reading to bodyLength bytes starting at bodyOffset, the range parse recorded, so
      // neighbouring parts and boundaries are not read.
      worker.source = new RangeInputStream(in, _inpart.bodyOffset, _inpart.bodyLength, writeOnReset);
  
      OutputStream bs = null;
      Object file0 = null;
      if (_overwriteFile)
      {
        try {
          file0 = TempFiles.create(tempFilePath);
          bs = new BufferedOutputStream(new FileOutputStream((File)file0));
        } catch (IOException e) {
          throw new AuthException(306, "Could not create temporary file.");
        }
      }
      else
      {
        bs = new ByteArrayOutputStream();
      }
      worker.sink = bs;
  
      // Dispatch to the correct decoder.
      try {
        // Encoding 1 is decoded as quoted-printable, honouring ignoreInvalidQP, and 2 as base64;
        // encoding 5 runs the codec's body decode only when the body is non-empty.
        switch (_inpart.getEncoding())
        {
          case 1:
            worker.decodeQuotedPrintable(ignoreInvalidQP);
            break;
          case 2:
            worker.decodeBase64();
            break;
          case 5:
            if (_inpart.bodyLength > 0) {
              worker.beginDecode();
              worker.decodeBody();
            }
            break;
          // Any other encoding copies the body bytes unchanged in 64 KB chunks.
          default:
            byte[] temp1 = new byte[64*1024];
            int temp2 = 0;
            while ((temp2 = worker.source.read(temp1)) > 0) {
              bs.write(temp1, 0, temp2);
            }
        }
      } catch (IOException e) {
        throw new AuthException(304, "Could not write to file.");
      }
  
      // Fill in filename OR data
      if (_overwriteFile) {
        _inpart.setDataFile(((File)file0).getAbsolutePath());
      } else {
        _inpart.data = ((ByteArrayOutputStream)bs).toByteArray();
      }
  
    }
    finally
    {
      // The caller's stream (action 6) is not closed here; it is only rewound below.
      if (worker.source != null && 6 != lastAction)
        try { worker.source.close(); } catch(IOException e) { }
      if (worker.sink != null) try {
        worker.sink.close();
      } catch(IOException e) { }
      // Return a shared input stream to where it was before decoding.
      if (6 == lastAction && input != null) {
        try {
          // Without mark support, available() has dropped by the bytes read, so available minus
          // origPos is zero or negative and skipping by it moves back to the recorded position.
          if (input.markSupported())
            input.reset();
          else
            input.skip(input.available() - origPos);
        } catch(IOException e) { }
      }
  
      // Clearing the worker's streams keeps a later encode or decode from reusing this call's
      // streams.
      worker.source = null;
      worker.sink = null;
    }
  }
  
  public String getPartFile(int _idx)
      throws AuthException {
    return getPart(_idx).getDataFile();
  }
  
  public void setPartDataFile(int _idx, String _filename)
      throws AuthException {
    getPart(_idx).setDataFile(_filename);
  }
  
  public void setPartData(int _idx, byte[] _value)
      throws AuthException {
    getPart(_idx).setData(_value);
  }
  
  public void setPartRawHeaders(int _idx, String _headers)
      throws AuthException {
    getPart(_idx).setRawHeaders(_headers);
  }
  
  public int getPartSize(int _idx) {
    return getPart(_idx).getSize();
  }
  
  /**
   * Accepts 0 up to maxParts (any non-negative count when maxParts is -1); setSize truncates the
   * list or pads it with null entries.
   */
  public void setPartCount(int _idx)
      throws AuthException {
    if (_idx < 0 || (maxParts != -1 && _idx > maxParts))
      throw new AuthException(280, "Invalid PartIdx index.");
    parts.setSize(_idx);
  }

  /**
   * Parses the headers of the current part and splits the body into parts.
   *
   * @param _in The stream the parts are read from.
   * @param _size The size of the stream.
   * @throws AuthException
   */
  void parse(InputStream _in, long _size) throws AuthException {
    // Setup the pushable stream.
    ProgressInputStream stream = new ProgressInputStream(_in, _size, 0, 100, this,
      syncLock);
    // Scanner positions are byte offsets from the start of _in; every offset and length stored on
    // a part is measured in them.
    DelimiterScanner pusher = new DelimiterScanner(stream, HEADER_END);

    // For a caller stream, marks the start so the stream can be returned here when parsing ends
    // and decodePart can seek into it later.
    if (busy == 6) {
      if (_in.markSupported()) {
        _in.mark(Integer.MAX_VALUE);
      }
    }

    // Read the top-level header block from the stream if none was supplied.
    if (boundaryBytes.length == 0) {
      // The header block is followed by CRLF so parseHeaders sees a complete last line.
      ByteStream buff = new ByteStream();
      buff.write(pusher.readToDelimiter());
      buff.append(CRLF);
      boundaryBytes = buff.toByteArray();
    }

    // Parse the headers of the top-level part.
    parseHeaders(current);

    // Do we require a MIME version header?
    if (requireVersion) {
      Vector headers = current.getHeaders();
      String version = "";
      for (int i = 0; i < headers.size(); i++) {
        NameValue nv = (NameValue) headers.elementAt(i);
        if (nv.matchesName("MIME-Version")) {
          // Parenthesised comments are removed before comparing, so "1.0 (generated)" becomes
          // "1.0"; a missing header leaves "" and fails the check.
          version = Patterns.replace(nv.getValue(), "(\\([^\\)]*\\))", "").trim();
          break;
        }
      }
      if (!version.equals("1.0")) {
        throw new AuthException(281, "Unknown MIME Version.");
      }
    }

    // Markup the body.
    current.bodyOffset = pusher.position();
    current.partOffset = pusher.position();

    // If there is a boundary, process the parts.
    if (getBoundary().length() != 0) {
      // Skip the preamble text.
      pusher.setDiscard(true);
      pusher.setDelimiter(CodecUtil.stringToBytes("--" + getBoundary()));
      pusher.skipTo(headerCodec);
      // The top-level body ends where the first delimiter "--" plus boundary begins: for boundary
      // "abc" and a scanner position of 40 with body offset 0, the length is 40 minus 0 minus 5,
      // which is 35.
      current.bodyLength =
        pusher.position() - current.bodyOffset -
          (getBoundary().length() + 2);

      // Setup.
      String boundaryDelim = "--" + getBoundary();
      // Length of the delimiter plus two more bytes; it is subtracted from each part's span ending
      // at the scanner position. For boundary "abc", "--abc" has 5 characters, so boundaryMatch is
      // 7.
      int boundaryMatch = boundaryDelim.length() + 2;

      // Loop for unpacking the parts.
      while (maxParts == -1 || parts.size() < maxParts) {
        // Read this part's header block.
        pusher.setDiscard(false);
        pusher.setDelimiter(HEADER_END);
        long offset = pusher.position();
        byte[] bytes = pusher.readToDelimiter();
        if (bytes.length == 0 && allowBlankLineBeforeHeaders) {
          // A blank line came before the headers; read the next block.
          bytes = pusher.readToDelimiter();
          // A block that starts with neither "--" nor CRLF gets a CRLF prepended, so the
          // CRLF-stripping step below treats it like a normal header block.
          if (bytes.length > 0 && !ByteStream.startsWith(bytes, CodecUtil.stringToBytes("--")) && !ByteStream.startsWith(bytes, CRLF)) {
            ByteStream bs = new ByteStream(CRLF);
            bs.append(bytes);
            bytes = bs.toByteArray();
          }
        }

        // The closing delimiter ends the parts.
        if (ByteStream.startsWith(bytes, CodecUtil.stringToBytes("--"))) {
          break;
        }

        // Create a part.
        MimePart part = createPart();

        // The header block follows the CRLF that ends the delimiter line.
        if (ByteStream.startsWith(bytes, CRLF)) {
          ByteStream bs = new ByteStream();
          bs.write(bytes, 2, bytes.length - 2);
          bs.append(CRLF);
          // The part's recorded offset skips the two CRLF bytes that end the delimiter line, and
          // the header block minus those bytes, ended by a CRLF, becomes what parseHeaders reads.
          offset += 2;
          boundaryBytes = bs.toByteArray();
        } else {
          boundaryBytes = EMPTY_BYTES;
        }

        // Parse the header.
        parseHeaders(part);

        // Markup the body.
        part.partOffset = offset;
        // The body starts right after this part's header block, which the scanner has just
        // consumed.
        part.bodyOffset = pusher.position();

        // Give this part all of the body up to the next MIME boundary.
        pusher.setDiscard(true);
        pusher.setDelimiter(CodecUtil.toBytes(boundaryDelim));
        // Scans forward in discard mode to the next delimiter; false means the input ended first.
        boolean hasEnd = pusher.find();

        if (!hasEnd) {
          // Missing boundary case
          if (isAllowMissingBoundary()) {
            // Allow missing boundary (parse till end)
            part.bodyLength = pusher.position() - part.bodyOffset;
            part.partLength = pusher.position() - part.partOffset;
            addPart(part);

            // Include this part and stop parsing
            break;
          } else {
            throw new AuthException(282, "No MIME-boundary found.");
          }
        } else {
          // Normal case
          part.bodyLength = pusher.position() - part.bodyOffset - boundaryMatch;
          part.partLength = pusher.position() - part.partOffset - boundaryMatch;
        }
        addPart(part);
      }
    } else {
      // Without a boundary the message is one part: with _size 500 and bodyOffset 120, the body is
      // 380 bytes, and the top-level part itself is added to the list.
      current.bodyLength = _size - current.bodyOffset;
      current.partLength = _size - current.partOffset;
      parts.add(current);
    }

    // Returns the caller's stream to the mark, or without mark support skips back by the number of
    // bytes the scanner consumed, so the stream sits where parsing began.
    if (busy == 6) {
      try {
        if (_in.markSupported()) {
          _in.reset();
        } else {
          _in.skip(-pusher.consumed());
        }
      } catch (IOException e) {
        throw new AuthException(e);
      }
    }
  }

  /**
   * Both factories are protected so a subclass can supply its own part type for the top-level part
   * and for parsed parts.
   */
  protected MimePart createRootPart() {
    return new MimePart(false, this);
  }

  protected MimePart createPart() {
    return new MimePart(false, this);
  }


  /**
   * Generate the MIME headers of a part.
   *
   * @param part The part to generate the headers from.
   * @return The MIME headers (with folding on or off)
   * @throws AuthException
   */
  private String buildHeaders(MimePart part) throws AuthException {
    if (part == current && this.getBoundary().length() == 0) {
      // Give a boundary to the top-level part if it doesn't have one.
      this.setBoundary(
        boundary +
          CodecUtil.toHex(
            CodecUtil.digest(1, CodecUtil.valueBytes(Clock.now()))));
    }

    // The top-level part has the mixed type by default.
    if (part == current && part.getContentType().equals("")) {
      part.setContentType("multipart/mixed");
    }

    // Write headers.
    StringBuffer headers = new StringBuffer();
    Vector heads = part.getHeaders();

    String name;

    // The MIME-Version header is added only when the top-level part lacks it, and at index 0 so it
    // is written first.
    if (part == current) {
      Vector h = part.getHeaders();
      if (!Headers.contains(h, "MIME-Version")) {
        h.insertElementAt(new NameValue("MIME-Version", "1.0"), 0);
      }
    }

    for (int i = 0; i < heads.size(); i++) {
      NameValue nv = (NameValue) heads.elementAt(i);
      name = nv.getName() + ": ";
      // Folding wraps header values at 70 columns; with dontFold the width is Integer.MAX_VALUE,
      // so values stay on one line.
      if (!dontFold) {
        headers.append(headerCodec.foldHeader(name,
          nv.getValue(),
          70));
      } else {
        headers.append(headerCodec.foldHeader(name,
          nv.getValue(),
          Integer.MAX_VALUE));
      }
      headers.append("\r\n");
    }
    return headers.toString();
  }

  /**
   * Decodes the header block in boundaryBytes, decodes each value, reports every header to the
   * listener, then stores the headers on the part; the top-level part is flagged so setHeaders can
   * treat it differently.
   */
  private void parseHeaders(MimePart part) {
    String partBoundary = headerCodec.decodeHeaders(boundaryBytes);

    // Parse the headers.
    Vector headers = new Vector();
    Headers.parse(headers, partBoundary);

    // Decode the value of each header.
    for (int i = 0; i < headers.size(); i++) {
      NameValue nv = (NameValue) headers.elementAt(i);
      nv.setValue(headerCodec.decodeValue(nv.getValue()));
    }

    // Part index reported with the header event; -1 for the top-level part.
    int mimeId = parts.size();
    if (part == current) {
      mimeId = -1;
    }

    // Pass the headers to the header event.
    for (int i = 0; i < headers.size(); i++) {
      NameValue nv = (NameValue) headers.elementAt(i);
      addHeader(
        mimeId,
        nv.getName(),
        CodecUtil.stringToBytes(nv.getValue()));
    }

    // Now include the headers into the part.
    part.setHeaders(headers, true, part == current);

    // Entries of AlternateCharsetNames are separated by ';' and have the form "charset:alternate".
    String ct = part.getCharset();
    // The contains test is a quick case-insensitive filter; the loop then applies each entry whose
    // name matches, so with "a:b;c:d" and charset "A" the part's charset becomes "b", and a later
    // matching entry would win.
    if (alternateCharsetNames.length()>0 && ct.length()>0 && alternateCharsetNames.toLowerCase().contains(ct.toLowerCase()+":")) {
      String[] acheaders = CodecUtil.split(alternateCharsetNames, ";", true);
      for (int i=0;i<acheaders.length;i++) {
        if (acheaders[i].toLowerCase().startsWith(ct.toLowerCase()+":")) {
          part.setCharset(CodecUtil.substringFrom(acheaders[i], ct.length()+1));
        }
      }
    }
  }

  /**
   * Write the encoded body of the part at the given index.
   *
   * @param dest  The stream to write to.
   * @param index The index of the part.
   * @throws AuthException
   */
  private void writePartBody(OutputStream dest, int index) throws AuthException {
    writePartBody(dest, getPart(index));
  }

  /**
   * Write the encoded body of a part.
   *
   * @param dest The stream to write to.
   * @param part The part whose body is written.
   */
  private void writePartBody(OutputStream dest, MimePart part) throws AuthException {
    // The body source is chosen in order: a data stream, then a data file, then the in-memory
    // data.
    try {
      InputStream src;
      // Set the source stream.
      if (part.getDataStream() != null) {
        src = part.getDataStream();
      } else if (!CodecUtil.isEmpty(part.getDataFile())) {
        try {
          src =
            new BufferedInputStream(new FileInputStream(part.getDataFile()));
        } catch (IOException e) {
          throw new AuthException(4, "Could not open file \"" +
            part.getDataFile() +
            "\" for read.");
        }
      } else {
        src = new ByteArrayInputStream(part.data);
      }

      // Wrap the source so that it reports this part's share of the progress.
      int partSize = part.getSize();
      // Each part gets a progress share in proportion to its size: with totalSize 100 and a part
      // of 50 bytes, newSize is 50, so its progress runs from progressDone to progressDone plus
      // 50. The long product avoids int overflow for large parts.
      int newSize = (int) (partSize * 100L / totalSize);
      worker.source = new ProgressInputStream(src, partSize,
        progressDone, progressDone + newSize,
        this, syncLock);

      worker.sink = dest;

      progressDone += newSize;

      // Dispatch to the correct encoder.
      try {
        switch (part.getEncoding()) {
          case 1:
            worker.encodeQuotedPrintable();
            break;

          case 2:
            worker.encodeBase64();
            break;

          // Other encodings are copied unchanged in 20000-byte chunks.
          default:
            byte[] buff = new byte[20000];
            int read;
            while ((read = worker.source.read(buff)) > 0) {
              worker.sink.write(buff, 0, read);
            }
        }
      } catch (IOException e) {
        throw new AuthException(304, "Could not write to file.");
      }

    } finally {
      if (worker.source != null) {
        try { worker.source.close(); } catch(IOException e) { }
      }
      worker.source = null;
      worker.sink = null;
    }
  }

  void setWriteLeadingCrlf(boolean bit) {
    this.writeLeadingCrlf = bit;
  }

  /**
   * Any exception from the stream, not only IOException, becomes error 304.
   */
  private static void write(OutputStream dest, byte [] b) throws AuthException {
    write(dest, b, 0, b.length);
  }

  private static void write(OutputStream dest, byte [] b, int idx, int length)
      throws AuthException {
    try {
      dest.write(b, idx, length);
    } catch(Exception ee) {
      throw new AuthException(ee, 304, "Could not write to file.");
    }
  }

  /**
   * Build the final MIME data.
   *
   * @param dest The stream to write to.
   */
  private void pack(OutputStream dest) throws AuthException {
    // Headers are built first even when not written, because buildHeaders also gives the top-level
    // part its boundary and default content type, which the delimiter lines below use.
    String headers = buildHeaders(current);

    if (includeHeaders) {
      write(dest, CodecUtil.toBytes(headers));
    }

    // With no parts nothing is written after the headers, not even a closing delimiter.
    if (parts.size() > 0) {
      if (writeLeadingCrlf) {
        write(dest, CRLF);
      }
      // Write the first boundary.
      byte[] boundDelim = CodecUtil.toBytes("--" + getBoundary());
      write(dest, boundDelim);

      progressDone = 0;
      // Starting at 1 keeps the divisor in writePartBody non-zero when all parts are empty.
      totalSize = 1;
      for (int i = 0; i < parts.size(); i++) {
        totalSize += (long) getPartSize(i);
      }

      // Loop for adding the parts.
      for (int i = 0; i < parts.size(); i++) {
        // Pick up the part.
        MimePart tmp0 = getPart(i);
        // Each part is written as CRLF, its headers (each line ending in CRLF), a blank line, the
        // encoded body, CRLF and the delimiter. For two parts and boundary "b" the output runs
        // "--b", CRLF, headers, CRLF, body, CRLF, "--b", and so on, ending in "--b--" and CRLF.
        write(dest, CRLF);
        write(dest, CodecUtil.toBytes(buildHeaders(tmp0)));
        write(dest, CRLF);
        writePartBody(dest, i);
        write(dest, CRLF);
        write(dest, boundDelim);
      }
      // Write the ending boundary.
      write(dest, CodecUtil.toBytes("--\r\n"));
    }
  }

  public void perform(int action) throws AuthException {
    performAction(action);
  }

  /**
   * Checking and setting busy share the lock, so two threads cannot both start an action; the
   * finally block frees it again even when the action fails.
   */
  private void performAction(int action) throws AuthException {
    OutputStream destination = null;
    InputStream in = null;
    synchronized(syncLock) {
      if (busy != 0)
        throw new AuthException(284,
          "Busy performing current action.");
      busy = action;
    }
    try {
      switch (action) {
        // The top-level data names the file; the raw headers are turned into bytes first, so parse
        // uses them as the top-level header block instead of reading one from the file.
        case 1: // Unpack (file)
          savedBody = current.data;
          String tempFilename1 = "";
          if (headerCodec.getCharset().length() > 0) {
            boundaryBytes = Charsets.encode(getRawHeaders(), headerCodec.getCharset());
            tempFilename1 = Charsets.decode(savedBody, headerCodec.getCharset());
          } else {
            boundaryBytes = Charsets.encodeDefault(getRawHeaders());
            tempFilename1 = CodecUtil.bytesToString(savedBody);
          }
          in = new BufferedInputStream(new FileInputStream(tempFilename1));
          // clearParts replaces the top-level part, so the raw headers must be captured before it
          // and the saved data restored after it.
          clearParts();
          current.data = savedBody;
          parse(in, new File(tempFilename1).length());
          break;
        case 2: // Unpack (data)
          savedBody = current.data;
          if (headerCodec.getCharset().length() > 0) {
            boundaryBytes = Charsets.encode(getRawHeaders(), headerCodec.getCharset());
          } else {
            boundaryBytes = Charsets.encodeDefault(getRawHeaders());
          }
          in = new ByteArrayInputStream(current.data);
          clearParts(); // will reset current.data
          current.data = savedBody;
          parse(in, savedBody.length);
          break;
        case 3: // Pack (file)
          // For a file encode, the top-level data holds the output file name.
          destination = new BufferedOutputStream(
            new FileOutputStream(CodecUtil.bytesToString(current.data)));
          pack(destination);
          break;
        case 4: // Pack (data)
          destination = new ByteArrayOutputStream();
          pack(destination);
          // The built message replaces the top-level data, where getData returns it.
          current.data = ((ByteArrayOutputStream)destination).toByteArray();
          break;
        case 5: // Reset
          clearParts();
          break;
        case 6: // Unpack (stream)
          savedBody = current.data;
          if (headerCodec.getCharset().length() > 0) {
            boundaryBytes = Charsets.encode(getRawHeaders(), headerCodec.getCharset());
          } else {
            boundaryBytes = Charsets.encodeDefault(getRawHeaders());
          }
          in = input;
          clearParts(); // will reset current.data
          current.data = savedBody;
          // available() is used as the size, so a stream that reports fewer bytes than remain
          // gives the top-level part a shorter length when there is no boundary.
          parse(in, in.available());
          break;
        case 7: // Pack (stream)
          destination = output;
          pack(destination);
          break;
      }
    } catch (IOException e) {
      throw new AuthException(303,
        "Could not open file.");
    } finally {
      // Streams passed in by the caller (actions 6 and 7) are left open; those opened here are
      // closed.
      if (in != null && 6 != action)
        try { in.close(); } catch(IOException e) { }
      if (destination != null && 7 != action)
        try { destination.close(); } catch(IOException e) { }
      in = null;
      destination = null;
      lastAction = action;
      busy = 0;
    }
  }

  /**
   * Reports one header; type is the part index, or -1 for the top-level part.
   */
  public void addHeader(int type, String header, byte[] value) {
    if (null != listener)
      listener.fireHeader(type, header, value);
  }

  /**
   * Called as progress moves on while reading or writing; ignored when there is no listener.
   */
  public void fireProgress(int progress) {
    if (null != listener)
      listener.fireProgress(progress);
  }

  /**
   * Public so subclasses and callers can append a part directly; no maxParts check is made here,
   * so only the parse loop applies the limit.
   */
  public void addPart(MimePart _part) {
    parts.add(_part);
  }
}
