package teltetix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class HeaderListTest {

  @Test
  void keepsHeadersAsNameValuesAndCopiesThem() throws Exception {
    Header header = new Header("Content-Type", "text/plain");
    Vector backing = new Vector();
    HeaderList list = new HeaderList(backing, false);
    assertTrue(list.addAll(Arrays.asList(header)));
    assertEquals("text/plain", ((VelnoDex.NameValue) backing.get(0)).getValue());
    assertNotSame(header.getDelegate(), backing.get(0));

    HeaderList copy = (HeaderList) list.clone();
    copy.item(0).setValue("text/html");
    assertEquals("Content-Type", copy.item(0).getField());
    assertEquals("text/html", copy.item(0).getValue());
    assertEquals("text/plain", list.item(0).getValue());

    HeaderList readOnly = new HeaderList(new Vector(), true);
    assertThrows(UnsupportedOperationException.class, () -> readOnly.addAll(Arrays.asList(header)));
  }
}
