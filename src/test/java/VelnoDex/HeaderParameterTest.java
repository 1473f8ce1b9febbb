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
		params = HeaderParameter.parse("x; t*0*=utf-8''%41; t*1=50%; t*2=c; t*3=d; t*4=e; t*5=f; t*6=g; t*7=h; t*8=i; t*9=j; t*10=k");
		assertEquals("A50%cdefghijk", HeaderParameter.getValueByName(params, "t"));
		assertEquals("it's 100%", HeaderParameter.getValueByName(HeaderParameter.parse("x; n*0=it's; n*1=\" 100%\""), "n"));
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
