package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StringInternerTest {

	@Test
	void equalRangesGiveTheSameInstance() {
		StringInterner interner = new StringInterner();
		String first = interner.intern(new StringBuilder("<name>"), 1, 5);
		assertEquals("name", first);
		assertSame(first, interner.intern(new StringBuilder("a name!"), 2, 6));
		assertNotEquals(first, interner.intern(new StringBuilder("names"), 1, 5));
		assertEquals("", interner.intern(new StringBuilder("x"), 1, 1));
	}

	@Test
	void keepsInstancesWhenTheTableGrows() {
		StringInterner interner = new StringInterner();
		String[] kept = new String[200];
		for (int i = 0; i < kept.length; i++) {
			kept[i] = interner.intern(new StringBuilder("k" + i), 0, ("k" + i).length());
		}
		for (int i = 0; i < kept.length; i++) {
			StringBuilder again = new StringBuilder("[k" + i + "]");
			assertSame(kept[i], interner.intern(again, 1, again.length() - 1));
		}
	}
}
