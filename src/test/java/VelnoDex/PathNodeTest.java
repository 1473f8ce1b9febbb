package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.StringTokenizer;

import org.junit.jupiter.api.Test;

class PathNodeTest {

	// json { store { book [ a, b, c ], bicycle } }
	private final PathNode root = new PathNode(null, "json", 0);
	private final PathNode store = child(root, "store");
	private final PathNode book = child(store, "book");
	private final PathNode a = child(book, "");
	private final PathNode b = child(book, "");
	private final PathNode c = child(book, "");
	private final PathNode bicycle = child(store, "bicycle");

	private static PathNode child(PathNode parent, String name) {
		PathNode node = new PathNode(parent, name, 0);
		node.setValue(name + parent.getChildCount());
		parent.appendChild(node);
		return node;
	}

	private PathNode query(String... steps) {
		PathStep[] path = new PathStep[steps.length];
		for (int i = 0; i < steps.length; i++) {
			path[i] = new PathStep(steps[i], true);
		}
		return root.selectByQuery(new PathQuery(path));
	}

	@Test
	void aPathOfStepsSelectsAndNamesTheNode() {
		PathNode found = root.selectByQuery(new PathQuery(new PathStep("$", true), new PathStep("store", true),
				new PathStep("book", true), new PathStep("[1]", false)));
		assertSame(b, found);
		assertEquals("$['store']['book'][1]", found.toJsonPath());
		assertEquals("/json/store/book/[1]", found.toPath(false));
		assertSame(c, query("store", "book", "[last()]"));
		assertSame(a, query("store", "book", "[last()-2]"));
		assertSame(book, query("store", "book[0]"));
		assertNull(query("store", "book", "[3]"));
		assertNull(query("store", "book", "[x]"));
		assertNull(query(".."));
	}

	@Test
	void bracketedStepsAreIndexesOtherwiseKeysWhenPreferred() {
		assertTrue(new PathStep("[0]", false).isIndex());
		assertTrue(new PathStep("name", true).isKey());
		PathStep plain = new PathStep("[", false);
		assertFalse(plain.isIndex() || plain.isKey());
	}

	@Test
	void slashPathsCountFromOneAndMove() {
		assertSame(bicycle, root.select("STORE/bicycle"));
		assertSame(b, root.select("store/book/*[2]"));
		assertSame(bicycle, root.select("store/book[1]/next()"));
		assertSame(store, root.select("store/book/.."));
		assertSame(book, root.select("store/bicycle/prev()"));
		assertSame(c, root.select("store/book/child::*[1]/last()"));
		assertSame(b, root.select("store/book/*[last()-1]"));
		assertNull(root.select("store/book/*[4]"));
		assertNull(root.select("store/pen"));
		assertSame(a, book.selectTokensFrom(new StringTokenizer("book/[0]", "/"), true, true));
	}

	@Test
	void renamedNodesAreFoundByTheirNewName() {
		book.setName("books");
		assertNull(root.select("store/book"));
		assertSame(book, root.select("store/books"));
		assertSame(book, store.findChildByName("Books"));
	}

	@Test
	void insertsBeforeAfterAndAsFirstOrLastChild() {
		PathNode before = new PathNode(null, "before", 0);
		PathNode after = new PathNode(null, "after", 0);
		PathNode first = new PathNode(null, "first", 0);
		PathNode last = new PathNode(null, "last", 0);
		assertTrue(book.insertAt(before, 0));
		assertTrue(book.insertAt(after, 1));
		assertTrue(bicycle.insertAt(first, 2));
		assertTrue(bicycle.insertAt(last, 3));
		assertFalse(root.insertAt(new PathNode(), 0));

		assertEquals(4, store.getChildCount());
		assertSame(before, store.getFirstChild());
		assertSame(after, store.getChildAt(2));
		assertSame(store, after.getParent());
		assertEquals("/json/store/before", before.toSlashPath());
		assertEquals(2, bicycle.getChildCount());
		assertSame(last, bicycle.select("last[1]"));
		assertSame(first, bicycle.select("*[1]"));
	}

	@Test
	void removesChildrenOnlyFromTheirParent() {
		book.removeChild(bicycle);
		assertEquals(3, book.getChildCount());
		book.removeChild(b);
		book.removeChild(c);
		assertEquals(1, book.getChildCount());
		assertSame(a, book.select("*[last()]"));
		assertNull(a.getNextSibling());
		store.clearChildren();
		assertNull(root.select("store/book"));
	}

	@Test
	void copiesAndClonesAreDetached() throws CloneNotSupportedException {
		b.setRank(7);
		PathNode copy = (PathNode) book.copyChildren().get(1);
		assertEquals(b.getValue(), copy.getValue());
		assertEquals(7, copy.getRank());
		assertNull(copy.getParent());
		PathNode clone = (PathNode) b.clone();
		assertNotSame(b, clone);
		assertSame(book, clone.getParent());
	}
}
