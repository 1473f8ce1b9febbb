package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class HttpRequestTest {

	@Test
	void parsesRequestLineQueryAndCookies() {
		HttpRequest request = new HttpRequest();
		byte[] line = CodecUtil.toBytes("GET /a%20b/c?x=1&flag&y=%C3%A9t%C3%A9#frag HTTP/1.1\r\n");
		request.parseRequestLine(line, line.length - 2);
		assertEquals("GET", request.getMethod());
		assertEquals("/a b/c?x=1&flag&y=été#frag", request.getUri());
		assertEquals("HTTP/1.1", request.getVersion());
		assertEquals(Arrays.asList("x", "1", "flag", "", "y", "été"), request.getQuery());
		request.addHeader("Content-Type", "text/plain");
		assertEquals("text/plain", request.getHeader("content-type"));
		assertEquals("", request.getHeader("Accept"));
	}
}
