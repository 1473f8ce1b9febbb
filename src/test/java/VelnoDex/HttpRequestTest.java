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
		// encoded delimiters stay inside their value, which is decoded once
		line = CodecUtil.toBytes("GET /p?q%20r=a%26b%3Dc%2541&s HTTP/1.1");
		request.reset();
		request.parseRequestLine(line, line.length);
		assertEquals(Arrays.asList("q r", "a&b=c%41", "s", ""), request.getQuery());
		request.addHeader("Content-Type", "text/plain");
		assertEquals("text/plain", request.getHeader("content-type"));
		assertEquals("", request.getHeader("Accept"));
	}
}
