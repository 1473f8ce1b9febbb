package VelnoDex;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Signs AWS requests (Signature Version 2 and 4) and reads AWS credential profiles.
 */
public class AwsRequestSigner extends BaseConfig {

  /**
   * Constructs an instance of AwsRequestSigner.
   */
  public AwsRequestSigner(Object controlParam) {
    super(controlParam);
    reset();
    clearProfile();
  }

  // Characters that are not percent-encoded when query parameters are encoded.
  private static final boolean[] unreservedChars = {
    false, false, false, false, false, false, false, false,
    false, false, false, false, false, true, true, false,
    true, true, true, true, true, true, true, true,
    true, true, false, false, false, false, false, false,
    false, true, true, true, true, true, true, true,
    true, true, true, true, true, true, true, true,
    true, true, true, true, true, true, true, true,
    true, true, true, false, false, false, false, true,
    false, true, true, true, true, true, true, true,
    true, true, true, true, true, true, true, true,
    true, true, true, true, true, true, true, true,
    true, true, true, false, false, false, true, false
  };

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // Members:
  ///////////////////////////////////////////////////////////////////////////////////////////////

  private long epochTime;
  private int expires;
  private boolean encodeAsterisk;
  private boolean preserveSlash;

  private TextBuffer accessKey = new TextBuffer();
  private TextBuffer canonicalRequest = new TextBuffer();
  private TextBuffer secretKey = new TextBuffer();
  private TextBuffer serviceName = new TextBuffer();
  private TextBuffer stringToSign = new TextBuffer();

  private TextBuffer profileAccessKey = new TextBuffer();
  private TextBuffer region = new TextBuffer();
  private TextBuffer profileSecretKey = new TextBuffer();
  private TextBuffer sessionToken = new TextBuffer();
  private TextBuffer roleArn = new TextBuffer();
  private TextBuffer sourceProfile = new TextBuffer();

  private String ssoSession = "";
  private String ssoRoleName = "";
  private String ssoAccountId = "";
  private String ssoStartUrl = "";
  private String ssoRegion = "";
  private String ssoRegistrationScopes = "";

  private TextBuffer workBuffer = new TextBuffer();

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // Properties:
  ///////////////////////////////////////////////////////////////////////////////////////////////

  /**
   * Resets the signer, clearing credentials and all internal values, without
   * clearing any retrieved profiles.
   */
  public void reset() {
    epochTime = 0;
    expires = 0;
    encodeAsterisk = true;
    preserveSlash = false;

    accessKey.clear();
    canonicalRequest.clear();
    secretKey.clear();
    serviceName.clear();
    stringToSign.clear();

    workBuffer.clear();
  }

  /**
   * Use the specified credentials instead of attempting to load a credentials profile.
   */
  public void setCredentials(String accessKey, String secretKey, String serviceName) {
    this.accessKey.set(accessKey);
    this.accessKey.strip();
    this.secretKey.set(secretKey);
    this.secretKey.strip();
    this.serviceName.set(serviceName);
    this.serviceName.strip();
  } // end setCredentials()

  /**
   * Clears the profile information read by loadProfile.
   */
  public void clearProfile() {
    profileAccessKey.clear();
    region.clear();
    profileSecretKey.clear();
    sessionToken.clear();
    roleArn.clear();
    sourceProfile.clear();
    ssoSession = "";
    ssoRoleName = "";
    ssoAccountId = "";
    ssoStartUrl = "";
    ssoRegion = "";
    ssoRegistrationScopes = "";
  }

  /**
   * The canonical request string generated during SignRequestV4.
   * Can be used  to help correct a signing error.
   * See AwsRequestSigner.SignRequestV4 for more details.
   */
  public String getCanonicalRequest() {
    return canonicalRequest.getString();
  }

  /**
   * The string-to-sign string generated during SignRequestV4.
   * Can be used  to help correct a signing error.
   * See AwsRequestSigner.SignRequestV4 for more details.
   */
  public String getStringToSign() {
    return stringToSign.getString();
  }

  /**
   * Used instead of the system time when formatting Dates in SignRequestV4 and V2 requests.
   * If specified, this value must be in UNIX epoch time. That is, the time
   * since January 1, 1970 in seconds. For example, 1290028290.
   */
  public void setEpochTime(long newValue) {
    epochTime = newValue;
  }

  /**
   * The number of seconds until the signed request will expire. Can be between 1 and 604800 seconds (7 days).
   */
  public void setExpires(int newValue) {
    expires = newValue;
  }

  /**
   * If true, asterisks within the resource path are encoded
   * as "%2A" in the final signature. Defaults to true.
   */
  public void setEncodeAsterisk(boolean newValue) {
    encodeAsterisk = newValue;
  }

  /**
   * If true, encoded slashes ("%2F") within the resource path are kept; otherwise they are
   * turned back into "/" before signing. Defaults to false.
   */
  public void setPreserveSlash(boolean newValue) {
    preserveSlash = newValue;
  }

  /**
   * The Access Key ID obtained from the last call to LoadProfile.
   * An error will be returned if the ~/.aws/credentials file was not found, or the desired profile could not be found within that file.
   */
  public String getProfileAccessKey() {
    return profileAccessKey.getString();
  }

    /**
     * The Region obtained from the last call to LoadProfile.
     * An error will be returned if the ~/.aws/config file was not found, or the desired profile could not be found within that file.
     */
    public String getRegion() {
    return region.getString();
  }

  /**
   * The Secret Access Key obtained from the last call to LoadProfile.
   * An error will be returned if the ~/.aws/credentials file was not found, or the desired profile could not be found within that file.
   */
  public String getProfileSecretKey() {
    return profileSecretKey.getString();
  }

  /**
   * The Session Token obtained from the last call to LoadProfile.
   * An error will be returned if the ~/.aws/credentials file was not found, or the desired profile could not be found within that file.
   */
  public String getSessionToken() {
    return sessionToken.getString();
  }

  /**
   * The role Amazon Resource Name (ARN) obtained from the last call to LoadProfile.
   * An error will be returned if the ~/.aws/credentials file was not found, or the desired profile could not be found within that file.
   */
  public String getRoleArn() {
    return roleArn.getString();
  }

  /**
   * The SSO Session name parsed from the last call to LoadProfile
   */
  public String getSsoSession() {
    return ssoSession;
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // Methods:
  ///////////////////////////////////////////////////////////////////////////////////////////////

  /**
   * Generates the REST authorization string using AWS Signature Version 2.
   *
   * @param  aHttpVerb
   *            The HTTP verb of the operation.
   * @param  aResourcePath
   * 		    Any resource path and query parameters.
   * @param  aContentType
   *            The value of the "Content-Type" HTTP header.
   * @param  aQueryParams
   * 		    The query parameters associated with the request. This list should NOT contain any signature-related parameters.
   * @param  aHeaders
   *            The request headers. An "x-amz-date" header is added to this list.
   */
  public int signRequestV2(String aHttpVerb, String aResourcePath, String aContentType,
      Vector aQueryParams, Vector aHeaders, TextBuffer outRequestHeaderValue) {
    TextBuffer canonicalizedAmzHeaders = new TextBuffer();
    TextBuffer canonicalizedResource = new TextBuffer();
    TextBuffer contentMd5 = new TextBuffer();
    TextBuffer stringToSign = new TextBuffer();
    TextBuffer httpDate = new TextBuffer();
    TextBuffer isoDate = new TextBuffer();
    TextBuffer hmacSha1 = new TextBuffer();

    if(accessKey.length() == 0) {
      throw new AuthException(603, "AccessKey must be specified.");
    }
    if(secretKey.length() == 0) {
      throw new AuthException(603, "SecretKey must be specified.");
    }

    formatTimestamps(httpDate, isoDate);
    addHeader(aHeaders, "x-amz-date", httpDate.getString());

    sortHeaders(aHeaders, true);
    sortHeaders(aQueryParams, true);
    appendAmzHeaders(aHeaders, canonicalizedAmzHeaders, contentMd5);
    appendCanonicalResource(aResourcePath, canonicalizedResource);
    appendQueryString(aQueryParams, canonicalizedResource);

    stringToSign.set(aHttpVerb);
    stringToSign.append("\n");
    stringToSign.append(contentMd5.getString());
    stringToSign.append("\n");
    stringToSign.append(aContentType);
    stringToSign.append("\n\n");
    stringToSign.append(canonicalizedAmzHeaders.getString());
    stringToSign.append(canonicalizedResource.getString());

    hmacSha1(secretKey, stringToSign, hmacSha1);
    outRequestHeaderValue.append("AWS ");
    outRequestHeaderValue.append(accessKey.getString());
    outRequestHeaderValue.append(":");
    return outRequestHeaderValue.append(hmacSha1.getString());
  } // end signRequestV2()

  /**
   * Computes the HMAC-SHA1 of the data with the given key and stores
   * the encoded digest in aoResult.
   */
  public int hmacSha1(final TextBuffer aSecretKey, final TextBuffer aData,
      TextBuffer aoResult) {
    TextBuffer digest = new TextBuffer();

    try {
      byte[] binaryDigest;
      binaryDigest = CryptoUtil.hmac("hmacSHA1", aSecretKey.getBytes(), aData.getBytes());
      digest.set(CodecUtil.bytesToString(CodecUtil.encode(binaryDigest)));
    }
    catch(Exception x) {
      throw new AuthException(508, "Cryptographic packages not available, unable to compute HMAC. Error message : " +
          AuthException.describe(x));
    }

    return aoResult.set(digest.getString(), digest.length());
  } // end hmacSha1()

  private void appendAmzHeaders(Vector aHeaders, TextBuffer aoCanonicalized,
      TextBuffer aoContentMd5) {
    HttpHeader header;

    for(int i=0; i<aHeaders.size(); i++) {
      header = (HttpHeader) aHeaders.get(i);

      workBuffer.set(header.getName());
      workBuffer.toLowerCase();
      if(workBuffer.startsWith("x-amz-")) {
        aoCanonicalized.append(workBuffer.getString());
        aoCanonicalized.append(':');
        aoCanonicalized.append(header.getValue());
        aoCanonicalized.append('\n');
      } // end if(header starts with x-amz)
      else if(workBuffer.equals("content-md5")) {
        aoContentMd5.set(header.getValue());
      } // end else if(content-md5 header)
    } // end for(each header)
  } // end appendAmzHeaders()

  private void appendQueryString(Vector aQueryParams, TextBuffer aoResource) {
    HttpHeader param;
    TextBuffer name = new TextBuffer();
    TextBuffer value = new TextBuffer();
    int count = 0;

    for(int i=0; i<aQueryParams.size(); i++) {
      param = (HttpHeader) aQueryParams.get(i);

      name.set(param.getName());
      value.set(param.getValue());
      if(isSubresource(name)) {
        aoResource.append((count==0) ? '?' : '&');
        aoResource.append(name.getString());
        if(value.length() > 0) {
          aoResource.append('=');
          aoResource.append(value.getString());
        }

        count++;
      } // end if(query param is a subresource)
    } // end for(each query param)
  } // end appendQueryString()

  public static void appendCanonicalResource(String aResourcePath, TextBuffer aoResource) {
    TextBuffer queryString = new TextBuffer();
    TextBuffer bucketName = new TextBuffer();
    TextBuffer canonicalizedResource = new TextBuffer();

    queryString.set(aResourcePath);

    // Strip off the scheme, if any.
    int slashOffset = -1;
    int vhostOffset = queryString.find("://");
    if(vhostOffset > -1) {
      queryString.removeFirst(vhostOffset+3);
    }

    // Find the first slash, which must exist for a resource/query string combo.
    slashOffset = queryString.find("/");
    if(slashOffset > -1) {
      canonicalizedResource.append(queryString);
      canonicalizedResource.removeFirst(slashOffset);
      queryString.keepRange(0, slashOffset);

      // Find and remove the query string.
      vhostOffset = canonicalizedResource.find("?");
      if(vhostOffset > -1) {
        canonicalizedResource.keepRange(0, vhostOffset);
      }
    } // end if(found slash for resource/query string)

    vhostOffset = queryString.find(".s3");
    if(vhostOffset > -1) {
      queryString.keepRange(0, vhostOffset);
      bucketName.append("/");
      bucketName.append(queryString.getString());
      aoResource.append(bucketName.getString());
    } // end if(vhost-style URI)

    // We must have a slash, even for an empty resource path.
    if(canonicalizedResource.length() == 0) {
      canonicalizedResource.append("/");
    }

    aoResource.append(canonicalizedResource.getString());
  } // end appendCanonicalResource()

  private boolean isSubresource(TextBuffer aName) {
    return (aName.equals("acl")
        || aName.equals("lifecycle")
        || aName.equals("location")
        || aName.equals("logging")
        || aName.equals("notification")
        || aName.equals("partNumber")
        || aName.equals("policy")
        || aName.equals("requestPayment")
        || aName.equals("uploadId")
        || aName.equals("uploads")
        || aName.equals("versioning")
        || aName.equals("versions")
        || aName.equals("website")
        || aName.equals("delete")
        || aName.equals("torrent")
        || aName.equals("versionId")
        || aName.equals("accelerate")
    );
  } // end isSubresource()

  /**
   * Generates the REST authorization string using AWS4 Signature Version 4.
   *
   * @param  aUseQueryString
   *            Set this to true if an authorization string should be
   *            generated that can be incorporated into a REST request's
   *            query string. Set this to false if the authorization string
   *            should be set as a request header value.
   * @param  aHttpVerb
   *            The HTTP verb of the operation.
   * @param  aRegion
   * 		    The AWS region used in the request credential.
   * @param  aResourcePath
   * 		    Any resource path and query parameters.
   * @param  aQueryParams
   * 		    The query parameters associated with the request. This list should NOT contain any signature-related parameters.
   * @param  aHeaders
   *            The request headers. When signing in the header, "Date" and
   *            "x-amz-date" headers are added to this list.
   * @param  aPayloadHash
   *            The hex-encoded SHA-256 hash of the payload/request body.
   * @param  outReqHeaderOrQueryValue
   *            The output value for the authorization string.
   *        	This string should be directly added to the header value.
   */
  public void signRequestV4(boolean aUseQueryString, String aHttpVerb, String aRegion, String aResourcePath,
      Vector aQueryParams, Vector aHeaders, String aPayloadHash,
      TextBuffer outReqHeaderOrQueryValue) {
    if(accessKey.length() == 0) {
      throw new AuthException(603, "AccessKey must be specified.");
    }
    if(secretKey.length() == 0) {
      throw new AuthException(603, "SecretKey must be specified.");
    }
    if(serviceName.length() == 0) {
      throw new AuthException(508, "Service name must be populated.");
    }
    if(aUseQueryString && (expires < 1 || expires > 604800)) {
      throw new AuthException(202, "Expires must be a value between 1 and 604800 (inclusive).");
    }

    TextBuffer credentialScope = new TextBuffer();
    TextBuffer host = new TextBuffer();
    TextBuffer path = new TextBuffer();
    TextBuffer httpDate = new TextBuffer();
    TextBuffer isoDate = new TextBuffer();
    parseUrlPath(aResourcePath, host, path);
    formatTimestamps(httpDate, isoDate);

    credentialScope.set(accessKey.getString());
    credentialScope.append('/');
    credentialScope.append(isoDate.getString(), 8);
    credentialScope.append('/');
    credentialScope.append(aRegion);
    credentialScope.append('/');
    credentialScope.append(serviceName.getString());
    credentialScope.append("/aws4_request");

    if(aUseQueryString) {
      workBuffer.clear();
      workBuffer.append(expires);
      addHeader(aQueryParams, "X-Amz-Algorithm", "AWS4-HMAC-SHA256");
      addHeader(aQueryParams, "X-Amz-Credential", credentialScope.getString());
      addHeader(aQueryParams, "X-Amz-Date", isoDate.getString());
      addHeader(aQueryParams, "X-Amz-Expires", workBuffer.getString());
      addHeader(aQueryParams, "X-Amz-SignedHeaders", "host");
    } // end if(signature goes in query string)
    else {
      addHeader(aHeaders, "Date", httpDate.getString());
      addHeader(aHeaders, "x-amz-date", isoDate.getString());
      addHeader(aHeaders, "host", host.getString());
      sortHeaders(aHeaders, true);
    } // end else

    sortHeaders(aQueryParams, false);
    canonicalRequest.clear();
    stringToSign.clear();
    TextBuffer signedHeaders = new TextBuffer();

    canonicalRequest.set(aHttpVerb);
    canonicalRequest.append("\n/");
    canonicalRequest.append(path.getString());
    canonicalRequest.append('\n');
    appendEncodedParams(aQueryParams, canonicalRequest);
    canonicalRequest.append('\n');

    if(!aUseQueryString) {
      appendSignedHeaders(aHeaders, signedHeaders, canonicalRequest);
      for(int i=0; i<aHeaders.size(); i++) {
        if(compareNames("host", ((HttpHeader)aHeaders.get(i)).getName()) == 0) {
          aHeaders.removeElementAt(i);
          break;
        }
      }
    } // end if(header signature)
    else {
      canonicalRequest.append("host:");
      canonicalRequest.append(host.getString());
      canonicalRequest.append("\n\nhost");
      signedHeaders.append("host");
    } // end else(query string signature)

    canonicalRequest.append('\n');
    canonicalRequest.append(aPayloadHash);

    stringToSign.set("AWS4-HMAC-SHA256\n");
    stringToSign.append(isoDate.getString());
    stringToSign.append('\n');
    stringToSign.append(credentialScope.substringFrom(accessKey.length()+1));
    stringToSign.append('\n');
    sha256Hex(canonicalRequest, workBuffer);
    stringToSign.append(workBuffer.getString());

    TextBuffer result = new TextBuffer();
    workBuffer.set("AWS4");
    workBuffer.append(secretKey.getString());
    isoDate.keepRange(0, 8);

    hmacSha256(workBuffer, isoDate.getString(), result);
    workBuffer.set(result.getBytes(), result.length());
    hmacSha256(workBuffer, aRegion, result);
    workBuffer.set(result.getBytes(), result.length());
    hmacSha256(workBuffer, serviceName.getString(), result);
    workBuffer.set(result.getBytes(), result.length());
    hmacSha256(workBuffer, "aws4_request", result);
    workBuffer.set(result.getBytes(), result.length());
    hmacSha256(workBuffer, stringToSign.getString(), result);
    encodeBase64(result, workBuffer);

    if(aUseQueryString) {
      addHeader(aQueryParams, "X-Amz-Signature", workBuffer.getString());
      outReqHeaderOrQueryValue.set(workBuffer.getString());
    } // end if(query string signature)
    else {
      outReqHeaderOrQueryValue.set("AWS4-HMAC-SHA256 Credential=");
      outReqHeaderOrQueryValue.append(credentialScope.getString());
      outReqHeaderOrQueryValue.append(",SignedHeaders=");
      outReqHeaderOrQueryValue.append(signedHeaders.getString());
      outReqHeaderOrQueryValue.append(",Signature=");
      outReqHeaderOrQueryValue.append(workBuffer.getString());
    } // end else(header signature)
  } // end signRequestV4()

  /**
   * Verifies the AWS Signature Version 4 found in the Authorization header of a request.
   * Query parameters and headers are given as alternating name/value entries.
   */
  public static boolean verifySignatureV4(String method, String uri,
      Vector<String> queryParams, Vector<String> headers,
      String payloadHash, String secretKey, String region, String service)
      throws AuthException {
    // Step 0 - verify is SignatureV4 and get signature from Authorization Header
    String authorization = findHeader(headers, "Authorization");
    if (authorization == null) {
      throw new AuthException(1, "Error on verify AWS4 signature:" +
          " Can not find Authorization header");
    }

    if (!authorization.startsWith("AWS4-HMAC-SHA256 ")) {
      throw new AuthException(1, "Error on verify AWS4 signature:" +
          " Invalid Authorization header");
    }

    Vector<String> auth_data = parseAuthorization(authorization);
    String signedHeaders = findHeader(auth_data, "SignedHeaders");
    String signature = findHeader(auth_data, "Signature");

    String dateStamp = findHeader(headers, "x-amz-date");
    if (signedHeaders == null || dateStamp == null) {
      return false;
    }

    // Step 1
    String cRequest = buildCanonicalRequest(method, uri, queryParams, headers,
        payloadHash, signedHeaders);

    // Step 2
    String stringToSign = buildStringToSign(cRequest, dateStamp, region, service);

    // Step 3 and Step 4
    byte[] signingKey= deriveSigningKey(secretKey, dateStamp.substring(0, 8),
        region, service);

    byte[] signedData = CodecUtil.toBytes(stringToSign);
    byte[] resultOfSignedData = CryptoUtil.hmac("HMACSHA256", signingKey, signedData);

    String result = CodecUtil.toHex(resultOfSignedData);
    return signature != null
        && MessageDigest.isEqual(CodecUtil.toBytes(signature), CodecUtil.toBytes(result));
  }

  private static String findHeader(Vector<String> headers, String headerName) {
    for (int i = 0; i < headers.size(); i+=2) {
      if (CodecUtil.namesEqual(headerName, headers.get(i))) {
        return headers.get(i + 1);
      }
    }

    return null;
  }

  private static void sortPairs(Vector<String> heads, boolean ignoreCase) {
    int size = heads.size() / 2;

    for (int i = 0; i < size - 1; i++) {
      for (int j = 0; j < size - i - 1; j++) {
        boolean mustBeSwapped = false;

        int res = compareValues(heads.get(j * 2), heads.get((j + 1) * 2),
            ignoreCase);

        if (res > 0) {
          mustBeSwapped = true;
        } else if (res < 0) {
          mustBeSwapped = false;
        } else { // res == 0
          res = compareValues(heads.get(j * 2 + 1), heads.get((j + 1) * 2 + 1),
              ignoreCase);

          if (res > 0) {
            mustBeSwapped = true;
          } else if (res < 0) {
            mustBeSwapped = false;
          }
        }

        if (mustBeSwapped) {
          String temp = heads.get(j * 2);
          String tempTemp = heads.get(j * 2 + 1);
          heads.set(j * 2, heads.get((j + 1) * 2));
          heads.set(j * 2 + 1, heads.get((j + 1) * 2 + 1));
          heads.set((j + 1) * 2, temp);
          heads.set((j + 1) * 2 + 1, tempTemp);
        }
      }
    }
  }

  private static int compareValues(String s1, String s2, boolean ignoreCase) {
    if (ignoreCase) {
      s1 = s1.toLowerCase();
      s2 = s2.toLowerCase();
    }
    return s1.compareTo(s2);
  }

  private static Vector<String> parseAuthorization(String authorization)
      throws AuthException {

    String headerValue = authorization.substring(
        "AWS4-HMAC-SHA256 ".length());

    Vector<String> params = new Vector<String>();
    String[] signedHeadersSplits = CodecUtil.split(headerValue, ",",
        true, false);

    for (int i = 0; i < signedHeadersSplits.length; i++) {
      String[] r = CodecUtil.split(signedHeadersSplits[i], "=",
          true, false);

      if (r.length != 2) {
        throw new AuthException(1, "Error on verify AWS4 signature:" +
            " failed to parse Authorization header '" + headerValue + "'");
      }

      params.add(r[0]);
      params.add(r[1]);
    }

    return params;
  }

  private static String buildCanonicalRequest(String method, String uri,
      Vector<String> queryParams, Vector<String> headers,
      String payloadHash, String signedHeaders) throws AuthException {
    StringBuilder canonicalRequest = new StringBuilder();

    // Step 1.1: Add the HTTP request method followed by a newline character.
    canonicalRequest.append(method).append("\n");

    // Step 1.2: Add the canonical URI parameter, followed by a newline character.
    canonicalRequest.append(uri).append("\n");

    // Step 1.3: Add the canonical query string
    sortPairs(queryParams, false);
    for (int i = 0; i < queryParams.size(); i += 2) {
      if (i > 0) {
        canonicalRequest.append("&");
      }

      canonicalRequest.append(queryParams.get(i)).append("=")
          .append(queryParams.get(i + 1));
    }

    canonicalRequest.append("\n");

    // Step 1.4: Add the canonical headers
    String[] signedHeadersSplits = CodecUtil.split(signedHeaders, ";",
        true, false);

    for (int i = 0; i < signedHeadersSplits.length; i++) {
      canonicalRequest.append(signedHeadersSplits[i]).append(":")
          .append(findHeader(headers, signedHeadersSplits[i]))
          .append("\n");
    }

    canonicalRequest.append("\n");

    // Step 1.5: Add the signed headers
    canonicalRequest.append(signedHeaders)
        .append("\n");

    // Step 1.6: Add Hashed Payload
    canonicalRequest.append(payloadHash);

    return canonicalRequest.toString();
  }

  private static String buildStringToSign(String canonicalRequest,
      String dateTimeStamp, String region, String service) throws AuthException {
    // Step 2.1: Add the algorithm
    StringBuilder stringToSign = new StringBuilder();

    stringToSign.append("AWS4-HMAC-SHA256").append("\n");

    // Step 2.2: Add the timestamp
    stringToSign.append(dateTimeStamp).append("\n");

    // Step 2.3: Add the scope
    stringToSign.append(dateTimeStamp.substring(0, 8) + "/" + region + "/" +
        service + "/aws4_request").append("\n");

    // Step 2.4: Add hashed canonical request
    byte[] canonicalRequestBytes = CodecUtil.toBytes(canonicalRequest);
    byte[] encodedCanonicalRequest = CryptoUtil.hash("SHA256",
        canonicalRequestBytes);
    String hexEncodedCanonicalRequest = CodecUtil.toHex(encodedCanonicalRequest);

    stringToSign.append(hexEncodedCanonicalRequest);

    return stringToSign.toString();
  }

  private static byte[] deriveSigningKey(String secretKey, String dateStamp,
      String region, String service) throws AuthException {
    byte[] awsRequestKey = CodecUtil.toBytes("AWS4" + secretKey);

    byte[] getRequestMessage = CodecUtil.toBytes(dateStamp);
    awsRequestKey = CryptoUtil.hmac("HMACSHA256", awsRequestKey,
        getRequestMessage);

    byte[] regionAwsRequestMessage = CodecUtil.toBytes(region);
    awsRequestKey = CryptoUtil.hmac("HMACSHA256", awsRequestKey,
        regionAwsRequestMessage);

    byte[] serviceAwsRequestMessage = CodecUtil.toBytes(service);
    awsRequestKey = CryptoUtil.hmac("HMACSHA256", awsRequestKey,
        serviceAwsRequestMessage);

    byte[] terminationString = CodecUtil.toBytes("aws4_request");
    awsRequestKey = CryptoUtil.hmac("HMACSHA256", awsRequestKey,
        terminationString);

    return awsRequestKey;
  }

  private void appendSignedHeaders(Vector aHeaders, TextBuffer aoSignedHeaders,
      TextBuffer aoCanonicalRequest) {
    HttpHeader header;

    for(int i=0; i<aHeaders.size(); i++) {
      header = (HttpHeader) aHeaders.get(i);
      if(i > 0) {
        aoSignedHeaders.append(';');
      }

      workBuffer.set(header.getName());
      workBuffer.toLowerCase();
      aoSignedHeaders.append(workBuffer.getString());
      aoCanonicalRequest.append(workBuffer.getString());
      aoCanonicalRequest.append(':');
      aoCanonicalRequest.append(header.getValue());
      aoCanonicalRequest.append('\n');
    } // end for(each header)

    aoCanonicalRequest.append('\n');
    aoCanonicalRequest.append(aoSignedHeaders.getString());
  } // end appendSignedHeaders()

  private void appendEncodedParams(Vector aQueryParams, TextBuffer aoCanonicalRequest) {
    HttpHeader param;

    for(int i=0; i<aQueryParams.size(); i++) {
      param = (HttpHeader) aQueryParams.get(i);
      if(i > 0) {
        aoCanonicalRequest.append('&');
      }

      uriEncode(param.getName(), aoCanonicalRequest);
      aoCanonicalRequest.append('=');
      uriEncode(param.getValue(), aoCanonicalRequest);
    } // end for(each param)
  } // end appendEncodedParams()

  private void formatTimestamps(TextBuffer aoHttpDate, TextBuffer aoIsoDate) {
    Date now;

    if(epochTime <= 0) {
      now = new Date();
    }
    else {
      now = new Date(epochTime * 1000);
    }

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
    dateFormat.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
    aoIsoDate.set(dateFormat.format(now));

    dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss ", Locale.US);
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    aoHttpDate.set(dateFormat.format(now) + "GMT");
  } // end formatTimestamps()

  private void parseUrlPath(String aResourcePath, TextBuffer aoHost,
      TextBuffer aoPath) {
    aoHost.set(aResourcePath);
    aoPath.clear();

    // If there's a query string, remove it.
    int offset = aoHost.indexOf('?');
    if(offset >= 0) {
      aoHost.keepRange(0, offset);
    }

    // Strip off the scheme, if any.
    offset = aoHost.find("://");
    if(offset >= 0) {
      aoHost.removeFirst(offset+3);
    }

    // Find the first slash, which must exist for a resource/query string combo.
    offset = aoHost.indexOf('/');
    if(offset > 0) {
      // Copy the value after the slash until the end.
      if(offset < (aoHost.length()-1)) {
        aoPath.set(aoHost.substringFrom(offset+1));
        if(!preserveSlash) {
          aoPath.replace("%2F", "/");
        }
        if(encodeAsterisk) {
          aoPath.replace("*", "%2A");
        }
      } // end if(there is a path)

      // Remove the path from the hostname.
      aoHost.keepRange(0, offset);
    } // end if(we found a slash)
  } // end parseUrlPath()

  /**
   * Loads credentials from the AWS config and credentials files.
   *
   * @param aProfile
   * 		 The name of the profile as found in the files. If this
   *            parameter is empty, nothing is loaded.
   * @param aDirectory
   * 		 The directory that contains the files. If this parameter is
   *            empty, the ".aws" directory inside the user's home directory is used.
   *
   * The profile is read from the config and credentials files. If it names a source_profile
   * together with a role_arn, the source profile is read as well, and an sso_session it refers to
   * is read from the config file. When SSO information was read from the config file, all SSO
   * values must be present; otherwise the profile must contain a consistent set of keys.
   */
  public void loadProfile(String aProfile, String aDirectory) {
    String profile;
    boolean workFound = false;
    TextBuffer credpath = new TextBuffer();

    clearProfile();
    if (textLength(aProfile) == 0) {
      return;
    }

    if(textLength(aDirectory) > 0) {
      credpath.set(aDirectory);
      credpath.replace("\\", "/");
      if(!credpath.endsWith("/")) {
        credpath.append('/');
      }
    } // end if(profile directory was specified)
    else {
      credpath.set(System.getProperty("user.home"));
      credpath.replace("\\", "/");
      if(!credpath.endsWith("/")) {
        credpath.append('/');
      }
      credpath.append(".aws/");
    } // end else

    boolean profileFound = readProfileSection(credpath.getString(), "config", aProfile);
    profileFound = readProfileSection(credpath.getString(), "credentials", aProfile)
        || profileFound;
    if (!profileFound) {
      workBuffer.format("Could not find information about the profile '%s' in the directory \"%s\".",
          aProfile, credpath.getString());
      throw new AuthException(202, workBuffer.getString());
    }

    // Check for a source profile (typically an SSO profile).
    if(sourceProfile.length() > 0 && roleArn.length() > 0 && !sourceProfile.equalsText(aProfile)) {
      profile = sourceProfile.getString();
      boolean credentialsFound = readProfileSection(credpath.getString(), "credentials", profile);
      workFound = readProfileSection(credpath.getString(), "config", profile);
      if (!credentialsFound && !workFound) {
        workBuffer.format("Could not find information about the source_profile '%s'.", sourceProfile.getString());
        throw new AuthException(202, workBuffer.getString());
      }

      if (ssoSession.length() > 0 && ssoStartUrl.length() == 0) {
        profile = "sso-session " + ssoSession;
        workFound = readProfileSection(credpath.getString(), "config", profile);
        if (!workFound) {
          throw new AuthException(202, "Could not find information about the sso_session '" + ssoSession + "'.");
        }
      }
    } // end if(searching source profile)

    if(workFound && (ssoSession.length() > 0 || ssoAccountId.length() > 0 || ssoRoleName.length() > 0)) {
      if(ssoSession.length() == 0) {
        throw new AuthException(202, "SSO Session not found");
      }
      if(ssoAccountId.length() == 0) {
        throw new AuthException(202, "SSO Account Id not found");
      }
      if(ssoRoleName.length() == 0) {
        throw new AuthException(202, "SSO Role Name not found");
      }
      if(ssoStartUrl.length() == 0) {
        throw new AuthException(202, "SSO Start URL not found");
      }
      if(ssoRegion.length() == 0) {
        throw new AuthException(202, "SSO Region not found");
      }
      if(ssoRegistrationScopes.length() == 0) {
        throw new AuthException(202, "SSO Registration Scopes not found");
      }
    }
    else {
      // If any of these value exist in the profile, then the rest must also exist.
      workFound = profileAccessKey.length() > 0 || region.length() > 0 || profileSecretKey.length() > 0 || sessionToken.length() > 0;
      if(!workFound) {
        throw new AuthException(202, "The specified profile does not contain any supported elements.");
      }
      else if(profileAccessKey.length() == 0) {
        if(profileSecretKey.length() > 0) {
          throw new AuthException(603, "The specified profile contains a secret key, but is missing an access key.");
        }
        if(sessionToken.length() > 0) {
          throw new AuthException(603, "The specified profile contains a session token, but is missing an access key and secret key.");
        }
      } // end else if(access key is missing)
      else if(profileSecretKey.length() == 0 && profileAccessKey.length() > 0) {
        throw new AuthException(603, "The specified profile contains an access key, but is missing a secret key.");
      } // end else if(secret key is missing)
    }
  } // end loadProfile()

  private boolean readProfileSection(String aProfileDirectory, String aFile,
      String aProfile) {
    boolean isConfig = (compareStrings("config", aFile) == 0);
    boolean isSsoSession = aProfile.startsWith("sso-session ");
    TextBuffer line = new TextBuffer();
    TextBuffer value = new TextBuffer();
    StringList lines = new StringList();

    try {
      value.set(aProfileDirectory);
      value.append(aFile);
      readFile(value.getString(), line);
      splitLines(line.getString(), (line.contains("\r\n") ? "\r\n" : "\n"), lines, true, false, true);

      // The sso-session will not use the default keyword, so handle the profile and default profile separately.
      if (isSsoSession) {
        line.format("[%s]", aProfile);
      }
      else {
        line.format("[%s%s]", (isConfig && compareStrings("default", aProfile) != 0) ? "profile " : "", aProfile);
      }

      int start = lines.indexOf(line.getString());
      if(start < 0 || start == (lines.size()-1)) {
        return false;
      }

      start++;
      int ssoStart = isSsoSession ? (start - 1) : lines.size();
      for(int i=start; i<lines.size(); i++) {
        line.set(lines.get(i));

        if(line.startsWith("aws_access_key_id")) {
          trimValue(line);
          if(line.length() > 0) {
            profileAccessKey.set(line.getString());
          }
        }
        else if(line.startsWith("aws_secret_access_key")) {
          trimValue(line);
          if(line.length() > 0) {
            profileSecretKey.set(line.getString());
          }
        }
        else if(line.startsWith("aws_session_token")) {
          trimValue(line);
          if(line.length() > 0) {
            sessionToken.set(line.getString());
          }
        }
        else if(isConfig && line.startsWith("region")) {
          trimValue(line);
          if(line.length() > 0) {
            region.set(line.getString());
          }
        }
        else if(line.startsWith("role_arn")) {
          trimValue(line);
          if(line.length() > 0) {
            roleArn.set(line.getString());
          }
        }
        else if(line.startsWith("source_profile")) {
          trimValue(line);
          if(line.length() > 0) {
            sourceProfile.set(line.getString());
          }
        }
        else if(line.startsWith("sso_session")) {
          trimValue(line);
          if(line.length() > 0) {
            ssoSession = line.getString();
          }
        }
        else if(line.startsWith("sso_role_name")) {
          trimValue(line);
          if(line.length() > 0) {
            ssoRoleName = line.getString();
          }
        }
        else if(line.startsWith("sso_account_id")) {
          trimValue(line);
          if(line.length() > 0) {
            ssoAccountId = line.getString();
          }
        }
        else if(ssoSession.length() > 0 && (line.equalsText("[sso-session '" + ssoSession + "']") || line.equalsText("[sso-session " + ssoSession + "]"))) {
          ssoStart = i;
        }
        else if(i > ssoStart && line.startsWith("sso_start_url")) {
          trimValue(line);
          if(line.length() > 0) {
            ssoStartUrl = line.getString();
          }
        }
        else if(i > ssoStart && line.startsWith("sso_region")) {
          trimValue(line);
          if(line.length() > 0) {
            ssoRegion = line.getString();
          }
        }
        else if(i > ssoStart && line.startsWith("sso_registration_scopes")) {
          trimValue(line);
          if(line.length() > 0) {
            ssoRegistrationScopes = line.getString();
          }
        }
        else if(line.startsWith("[")) {
          break;
        }
      } // end for(each line in the profile)
    } // end try(read the profile section)
    catch(Exception e) {
      return false;
    }

    return true;
  } // end readProfileSection()

  // aProfiles [out]: for each section found in the config and credentials files, an empty
  // entry, the section name and its name/value pairs.
  public void listProfiles(String aProfileDirectory, StringList aProfiles) {
    TextBuffer credpath = new TextBuffer();

    if(textLength(aProfileDirectory) == 0) {
      credpath.set(System.getProperty("user.home"));
      credpath.replace("\\", "/");
      if(!credpath.endsWith("/")) {
        credpath.append('/');
      }
      credpath.append(".aws/");
    } // end if(no profile directory was specified)
    else {
      credpath.set(aProfileDirectory);
    } // end else

    StringList files = new StringList();
    files.add("config");
    files.add("credentials");

    // For each section, we'll write a string list, with a blank first
    // element, and then contents.
    Vector sections = new Vector();
    StringList section = null;

    TextBuffer path = new TextBuffer();
    TextBuffer data = new TextBuffer();
    StringList lines = new StringList();
    TextBuffer line = new TextBuffer();
    for(int i=0; i<files.size(); i++) {
      try {
        path.set(credpath.getString());
        path.replace("\\", "/");
        if(!path.endsWith("/")) {
          path.append('/');
        }
        path.append(files.get(i));

        data.clear();
        readFile(path.getString(), data);

        splitLines(data.getString(), (data.contains("\r\n") ? "\r\n" : "\n"), lines, true, false, true);
        for(int il=0; il<lines.size(); il++) {
          line.set(lines.get(il));
          if(line.startsWith("[") && line.endsWith("]")) {
            boolean isSsoSession = false;

            if(line.startsWith("[profile ")) {
              data.set(line.substringFrom(9), line.length()-10);
            }
            else if(line.startsWith("[sso-session ") && line.endsWith("]")) {
              data.set(line.substringFrom(13), line.length()-14);
              if(data.startsWith("'")) {
                data.removeFirst(1);
              }
              if(data.endsWith("'")) {
                data.keepRange(0, data.length()-1);
              }
              isSsoSession = true;
            }
            else {
              data.set(line.substringFrom(1), line.length()-2);
            }

            section = null;
            if(isSsoSession) {
              for(int iss=0; iss<sections.size(); iss++) {
                for(int isk=2; isk<((StringList) sections.get(iss)).size(); isk+=2) {
                  if(((StringList) sections.get(iss)).get(isk).equals("sso_session")) {
                    if(compareStrings(((StringList) sections.get(iss)).get(isk+1), data.getString()) == 0) {
                      section = ((StringList) sections.get(iss));
                    }

                    break;
                  }
                }

                if(section != null) {
                  break;
                }
              }
            }
            else {
              for(int is=0; is<sections.size(); is++) {
                if(compareStrings(((StringList) sections.get(is)).get(1), data.getString()) == 0) {
                  section = ((StringList) sections.get(is));
                  break;
                }
              }

              if(section == null) {
                section = new StringList();
                section.add("");
                section.add(data.getString());
                sections.add(section);
              } // end if(the section didn't exist yet)
            }
          } // end if(a section header)
          else if(section != null) {
            int offset = line.indexOf('=');
            if(offset > 0) {
              data.set(line.getString(), offset);
              data.trim();
              section.add(data.getString());
              data.set(line.substringFrom(offset+1));
              data.trim();
              section.add(data.getString());
            } // end if(we have a value)
          } // end else(in a profile)
        }
      }
      catch(Exception e) {
        // Do nothing.
      }
    } // end for(each config file to load)

    for(int i=0; i<sections.size(); i++) {
      section = (StringList) sections.get(i);
      if((section.indexOf("sso_session") <= 0) || (section.indexOf("sso_region") >= 0 && section.indexOf("sso_start_url") >= 0)) {
        for(int isl=0; isl<section.size(); isl++) {
          aProfiles.add(section.get(isl));
        }
      } // end if(not an sso_session, or has required fields)
    } // end for(each section)
  } // end listProfiles()

  protected static void uriEncode(String aInput, TextBuffer aoEncoded) {
    aoEncoded.appendEncoded(aInput, unreservedChars, "");
  } // end uriEncode()

  private static void addHeader(Vector aHeaders, String aKey, String aValue) {
    HttpHeader header = new HttpHeader();
    header.setName(aKey);
    header.setValue(aValue);
    aHeaders.add(header);
  } // end addHeader()

  public static void encodeBase64(TextBuffer aInput, TextBuffer aoEncoded) {
    byte[] base64 = CodecUtil.toBytes(CodecUtil.toHex(CodecUtil.toBytes(aInput.getString())));
    aoEncoded.set(CodecUtil.decode(base64, "US-ASCII"));
  }

  public static void sha256Hex(TextBuffer aInput, TextBuffer aoEncoded) {
    TextBuffer hashBuffer = new TextBuffer();
    sha256(aInput, hashBuffer);
    encodeBase64(hashBuffer, aoEncoded);
  }

  private void splitLines(String aBuffer, String aSeparator, StringList aoLines,
      boolean aTrimLines, boolean aPreserveEmpty, boolean aPreserveDuplicates) {
    if (textLength(aBuffer) == 0)
      return;
    LineReader reader = new LineReader(aBuffer, aSeparator, false);
    reader.setSkipEmpty(!aPreserveEmpty);

    aoLines.clear();
    TextBuffer line = new TextBuffer();
    while(reader.hasNext()) {
      line.set(reader.next());

      if(aTrimLines) {
        line.trim();
        if(!aPreserveEmpty && line.length() == 0) {
          continue;
        }
      } // end if(we should trim lines)

      if(!aPreserveDuplicates && aoLines.indexOf(line.getString()) >= 0) {
        continue;
      } // end if(we need to check for duplicates)

      aoLines.add(line.getString());
    } // end while(iterating through the lines)
  } // end splitLines()

  private static void trimValue(TextBuffer aValue) {
    // Keep only the text after '='; clear the value if there is none.
    aValue.strip();
    int offset = aValue.indexOf('=');
    if (offset < 0 || offset == (aValue.length()-1)) {
      aValue.clear();
      return;
    }

    // Now we can skip the equals character and trim the value.
    offset++;
    aValue.removeFirst(offset);
    aValue.strip();
  }

  private static void readFile(String aLocation, TextBuffer aoData) {
    FileInputStream stream = null;

    try {
      stream = new FileInputStream(aLocation);

      byte[] buffer = new byte[1024 * 1024]; // 1 Megabyte chunks.
      int c = 0;

      while((c = stream.read(buffer)) > 0) {
        aoData.append(buffer, c);
      } // end while(there is data to read)
    } // end try(open the file)
    catch(IOException x) {
      throw new AuthException(611, "Failed to read data from file '" + aLocation +
          "': " + AuthException.describe(x));
    } // end catch(file couldn't be read)
    finally {
      if(stream != null) {
        try {
          stream.close();
        } // end try(close the file)
        catch(Exception x) {
          // Do nothing.
        }
      } // end if(file is still open)
    } // end finally
  } // end readFile()

  public static void sha256(TextBuffer aInput, TextBuffer aoOutput) {
    byte[] digest;
    byte[] inputBytes = CodecUtil.toBytes(aInput.getString());

    try {
      digest = CryptoUtil.hash("sha-256", inputBytes);
    }
    catch(Exception x) {
      throw new AuthException(508,
          "Error when hashing data with hash method 'sha-256'. Error message: " +
              AuthException.describe(x));
    }

    aoOutput.set(digest);
  } // end sha256()

  private static void hmacSha256(TextBuffer aKey, String aData, TextBuffer aoHash) {
    TextBuffer data = new TextBuffer();
    data.set(aData);
    TextBuffer digest = new TextBuffer();

    try {
      byte[] binaryDigest;
      binaryDigest = CryptoUtil.hmac("HMACSHA256", aKey.getBytes(), data.getBytes());
      digest.set(CodecUtil.bytesToString(binaryDigest));
    }
    catch(Exception x) {
      throw new AuthException(508, "Cryptographic packages not available, unable to compute HMAC. Error message: " +
          AuthException.describe(x));
    }

    aoHash.set(digest.getString(), digest.length());
  } // end hmacSha256()

  private static void sortHeaders(Vector aHeaders, boolean aAdditionalHeaders) {
    int count = aHeaders.size();

    if(count <= 1) {
      return;
    }

    int result = 0;
    int i = 0, j = 0;
    for(i=0; i<(count-1); i++) {
      result = 0;
      for(j=(count-1); j>i; j--) {
        if(((HttpHeader)aHeaders.get(j-1)).compareTo((HttpHeader)aHeaders.get(j), aAdditionalHeaders) > 0) {
          HttpHeader temp = (HttpHeader)aHeaders.get(j);
          aHeaders.removeElementAt(j);
          aHeaders.insertElementAt(temp, (j-1));
          result = 1;
        } // end if
      } // end for
      if (result == 0)
        break;
    } // end for
  } // end sortHeaders()
} // end AwsRequestSigner
