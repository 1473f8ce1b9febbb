package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Vector;

import org.junit.jupiter.api.Test;

class HeaderParameterTest {

	@Test
	void readsQuotedContentTypeParameters() {
		Vector params = HeaderParameter.parse("multipart/form-data; charset=\"utf-8\"; boundary=\"a;b c\"; q = 1");
		assertEquals(3, params.size());
		assertEquals("utf-8", HeaderParameter.getValueByName(params, "Charset"));
		assertEquals("a;b c", HeaderParameter.getValueByName(params, "boundary"));
		assertEquals("1", HeaderParameter.getValueByName(params, "q"));
		assertTrue(HeaderParameter.containsName(params, "BOUNDARY"));
		assertEquals("", HeaderParameter.getValueByName(params, "name"));
	}

	@Test
	void joinsRfc2231ContinuationsInSectionOrder() {
		Vector params = HeaderParameter.parse("attachment; title*1*=%20f%C3%BCr%20dich; title*0*=utf-8'de'Ein%20Gru%C3%9F; size=3");
		assertEquals("Ein Gruß für dich", HeaderParameter.getValueByName(params, "title"));
		assertEquals("3", HeaderParameter.getValueByName(params, "size"));
	}

	@Test
	void cookieFromSetCookieHeader() {
		Cookie cookie = Cookie.parse("sid=\"a1b2\"; Expires=Wed, 21 Oct 2037 07:28:00 GMT; Domain=example.com; Path=/app");
		assertEquals("sid", cookie.getName());
		assertEquals("a1b2", cookie.getValue());
		assertEquals("Wed, 21 Oct 2037 07:28:00 GMT", cookie.getExpires());
		assertEquals("example.com", cookie.getDomain());
		assertEquals("/app", cookie.getPath());
		assertFalse(cookie.isPersistent());
		assertNull(Cookie.parse("no value here"));
	}
}
