package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AwsRequestSignerTest {

  // Inputs of AWS's published SigV4 test-suite case "get-vanilla".
  static final String ACCESS_KEY = "AKIDEXAMPLE";
  static final String SECRET_KEY = "wJalrXUtnFEMI/K7MDENG+bPxRfiCYEXAMPLEKEY";
  static final String EMPTY_HASH = "e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855";
  static final long VANILLA_TIME = 1440938160L; // 20150830T123600Z

  static HttpHeader pair(String name, String value) {
    HttpHeader header = new HttpHeader();
    header.setName(name);
    header.setValue(value);
    return header;
  }

  static AwsRequestSigner signer(String accessKey, String secretKey, String service, long time) {
    AwsRequestSigner signer = new AwsRequestSigner(null);
    signer.setCredentials(accessKey, secretKey, service);
    signer.setEpochTime(time);
    return signer;
  }

  @Test
  void verifiesTheDocumentedGetVanillaSignature() throws Exception {
    Vector<String> headers = new Vector<String>(Arrays.asList(
        "Host", "example.amazonaws.com",
        "X-Amz-Date", "20150830T123600Z",
        "Authorization", "AWS4-HMAC-SHA256 Credential=AKIDEXAMPLE/20150830/us-east-1/service/aws4_request, "
            + "SignedHeaders=host;x-amz-date, "
            + "Signature=5fa00fa31553b73ebf1942676e86291e8372ff2a2260956d9b8aae1d763fbf31"));
    assertTrue(AwsRequestSigner.verifySignatureV4("GET", "/", new Vector<String>(), headers,
        EMPTY_HASH, SECRET_KEY, "us-east-1", "service"));

    headers.set(5, headers.get(5).replace("Signature=5fa0", "Signature=5fa1"));
    assertFalse(AwsRequestSigner.verifySignatureV4("GET", "/", new Vector<String>(), headers,
        EMPTY_HASH, SECRET_KEY, "us-east-1", "service"));

    AuthException missing = assertThrows(AuthException.class, () -> AwsRequestSigner.verifySignatureV4(
        "GET", "/", new Vector<String>(), new Vector<String>(), EMPTY_HASH, SECRET_KEY, "us-east-1", "service"));
    assertEquals(1, missing.getCode());
  }

  @Test
  void signsV4InTheAuthorizationHeader() throws Exception {
    AwsRequestSigner signer = signer(ACCESS_KEY, SECRET_KEY, "service", VANILLA_TIME);
    Vector headers = new Vector();
    TextBuffer authorization = new TextBuffer();
    signer.signRequestV4(false, "GET", "us-east-1", "https://example.amazonaws.com/", new Vector(), headers,
        EMPTY_HASH, authorization);

    assertEquals("GET\n/\n\n"
        + "date:Sun, 30 Aug 2015 12:36:00 GMT\nhost:example.amazonaws.com\nx-amz-date:20150830T123600Z\n\n"
        + "date;host;x-amz-date\n" + EMPTY_HASH, signer.getCanonicalRequest());
    assertTrue(signer.getStringToSign().startsWith(
        "AWS4-HMAC-SHA256\n20150830T123600Z\n20150830/us-east-1/service/aws4_request\n"));
    assertTrue(authorization.getString().matches("AWS4-HMAC-SHA256 Credential=AKIDEXAMPLE/20150830/us-east-1/service/"
        + "aws4_request,SignedHeaders=date;host;x-amz-date,Signature=[0-9a-f]{64}"));

    // The request goes out with Date and x-amz-date; a verifier on the other end recomputes the signature.
    Vector<String> received = new Vector<String>();
    for (Object header : headers) {
      received.add(((HttpHeader) header).getName());
      received.add(((HttpHeader) header).getValue());
    }
    received.addAll(Arrays.asList("Host", "example.amazonaws.com", "Authorization", authorization.getString()));
    assertTrue(AwsRequestSigner.verifySignatureV4("GET", "/", new Vector<String>(), received,
        EMPTY_HASH, SECRET_KEY, "us-east-1", "service"));
  }

  @Test
  void presignsAUrlWithItsExpiry() throws Exception {
    // AWS's documented example of a pre-signed S3 GET (query-string authentication).
    AwsRequestSigner signer = signer("AKIAIOSFODNN7EXAMPLE", "wJalrXUtnFEMI/K7MDENG/bPxRfiCYEXAMPLEKEY", "s3",
        1369353600L); // 20130524T000000Z
    signer.setExpires(86400);
    Vector params = new Vector();
    TextBuffer signature = new TextBuffer();
    signer.signRequestV4(true, "GET", "us-east-1", "https://examplebucket.s3.amazonaws.com/test.txt", params,
        new Vector(), "UNSIGNED-PAYLOAD", signature);

    assertEquals("aeeed9bbccd4d02ee5c0109b86d86835f995330da4c265957d157751f604d404", signature.getString());
    HttpHeader last = (HttpHeader) params.get(params.size() - 1);
    assertEquals("X-Amz-Signature", last.getName());
    assertEquals(signature.getString(), last.getValue());
    assertTrue(signer.getCanonicalRequest().contains("&X-Amz-Expires=86400&"));

    signer.setExpires(604801);
    AuthException tooLong = assertThrows(AuthException.class, () -> signer.signRequestV4(true, "GET", "us-east-1",
        "https://examplebucket.s3.amazonaws.com/test.txt", new Vector(), new Vector(), "UNSIGNED-PAYLOAD",
        new TextBuffer()));
    assertEquals(202, tooLong.getCode());
  }

  @Test
  void sortsAndEncodesQueryParametersAndHeaders() throws Exception {
    AwsRequestSigner signer = signer(ACCESS_KEY, SECRET_KEY, "s3", VANILLA_TIME);
    signer.setExpires(60);
    Vector params = new Vector(Arrays.asList(pair("prefix", "a b/c*~\u00e9"), pair("max-keys", "2"),
        pair("Delimiter", "/")));
    signer.signRequestV4(true, "GET", "us-east-1", "https://b.s3.amazonaws.com/dir%2Fx*y.txt", params,
        new Vector(), "UNSIGNED-PAYLOAD", new TextBuffer());
    String[] lines = signer.getCanonicalRequest().split("\n");
    assertEquals("/dir/x%2Ay.txt", lines[1]);
    assertEquals("Delimiter=%2F&X-Amz-Algorithm=AWS4-HMAC-SHA256"
        + "&X-Amz-Credential=AKIDEXAMPLE%2F20150830%2Fus-east-1%2Fs3%2Faws4_request&X-Amz-Date=20150830T123600Z"
        + "&X-Amz-Expires=60&X-Amz-SignedHeaders=host&max-keys=2&prefix=a%20b%2Fc%2A~%C3%A9", lines[2]);

    Vector headers = new Vector(Arrays.asList(pair("X-Amz-Meta-B", "2"), pair("Content-Type", "text/plain"),
        pair("accept", "*/*")));
    signer.signRequestV4(false, "GET", "us-east-1", "https://b.s3.amazonaws.com/k", new Vector(), headers,
        EMPTY_HASH, new TextBuffer());
    assertTrue(signer.getCanonicalRequest().contains("\naccept:*/*\ncontent-type:text/plain\n"
        + "date:Sun, 30 Aug 2015 12:36:00 GMT\nhost:b.s3.amazonaws.com\nx-amz-date:20150830T123600Z\n"
        + "x-amz-meta-b:2\n\naccept;content-type;date;host;x-amz-date;x-amz-meta-b\n"));
  }

  @Test
  void signsV2() throws Exception {
    AwsRequestSigner signer = signer("AKIAIOSFODNN7EXAMPLE", "wJalrXUtnFEMI/K7MDENG/bPxRfiCYEXAMPLEKEY", "s3",
        1175024202L); // 20070327T193642Z
    Vector headers = new Vector(Arrays.asList(pair("X-Amz-Meta-Author", "fred"),
        pair("Content-MD5", "4gJE4saaMU4BqNR0kLY+lw==")));
    Vector params = new Vector(Arrays.asList(pair("versionId", "3"), pair("max-keys", "10"), pair("acl", "")));
    TextBuffer authorization = new TextBuffer();
    signer.signRequestV2("PUT", "https://johnsmith.s3.amazonaws.com/photos/puppy.jpg?acl", "image/jpeg",
        params, headers, authorization);

    // Base64 HMAC-SHA1 of "PUT\n4gJE4saaMU4BqNR0kLY+lw==\nimage/jpeg\n\nx-amz-date:Tue, 27 Mar 2007 19:36:42 GMT\n"
    // + "x-amz-meta-author:fred\n/johnsmith/photos/puppy.jpg?acl&versionId=3"
    assertEquals("AWS AKIAIOSFODNN7EXAMPLE:f+klLspgegt3TsdB1UA59ff9Md4=", authorization.getString());
  }

  @Test
  void refusesToSignWithoutCredentials() {
    AwsRequestSigner signer = new AwsRequestSigner(null);
    AuthException v4 = assertThrows(AuthException.class, () -> signer.signRequestV4(false, "GET", "us-east-1",
        "https://example.amazonaws.com/", new Vector(), new Vector(), EMPTY_HASH, new TextBuffer()));
    assertEquals(603, v4.getCode());
    AuthException v2 = assertThrows(AuthException.class, () -> signer.signRequestV2("GET", "/", "",
        new Vector(), new Vector(), new TextBuffer()));
    assertEquals(603, v2.getCode());

    signer.setCredentials(ACCESS_KEY, "", "service");
    assertEquals(603, assertThrows(AuthException.class, () -> signer.signRequestV4(false, "GET", "us-east-1",
        "https://example.amazonaws.com/", new Vector(), new Vector(), EMPTY_HASH, new TextBuffer())).getCode());
    signer.setCredentials(ACCESS_KEY, SECRET_KEY, " ");
    assertEquals(508, assertThrows(AuthException.class, () -> signer.signRequestV4(false, "GET", "us-east-1",
        "https://example.amazonaws.com/", new Vector(), new Vector(), EMPTY_HASH, new TextBuffer())).getCode());
  }

  @Test
  void loadsAProfileFromTheConfigAndCredentialsFiles(@TempDir Path dir) throws Exception {
    Files.writeString(dir.resolve("config"), "[default]\nregion = eu-west-1\n\n[profile dev]\nregion=us-west-2\n");
    Files.writeString(dir.resolve("credentials"), "[default]\r\naws_access_key_id = AKIDDEFAULT\r\n"
        + "aws_secret_access_key = s3cret\r\n[dev]\r\naws_access_key_id=AKIDDEV\r\n[bad]\r\naws_access_key_id=X\r\n");
    AwsRequestSigner signer = new AwsRequestSigner(null);

    signer.loadProfile("default", dir.toString());
    assertEquals("AKIDDEFAULT", signer.getProfileAccessKey());
    assertEquals("s3cret", signer.getProfileSecretKey());
    assertEquals("eu-west-1", signer.getRegion());

    assertEquals(603, assertThrows(AuthException.class, () -> signer.loadProfile("dev", dir.toString())).getCode());
    assertEquals("us-west-2", signer.getRegion());
    assertEquals(202, assertThrows(AuthException.class, () -> signer.loadProfile("none", dir.toString())).getCode());
  }
}
