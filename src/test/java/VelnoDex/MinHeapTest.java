package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MinHeapTest {

	@Test
	void givesEntriesBackByWeightSkippingZeros() throws AuthException {
		MinHeap heap = new MinHeap(new short[] { 5, 0, 1, 3, 2, 4 }, 6);
		assertEquals(5, heap.size);
		assertEquals(2, heap.extractMin().index);
		heap.insert(new HeapNode(0, 1));
		int[] weights = new int[5];
		for (int i = 0; i < 5; i++) {
			weights[i] = heap.extractMin().weight;
		}
		assertArrayEquals(new int[] { 0, 2, 3, 4, 5 }, weights);
	}

	@Test
	void refusesTrivialFullAndEmptyHeaps() throws AuthException {
		assertEquals(132, assertThrows(AuthException.class, () -> new MinHeap(new short[] { 0, 7 }, 2)).getCode());
		MinHeap heap = new MinHeap(new short[] { 1, 2 }, 2);
		assertEquals(199, assertThrows(AuthException.class, () -> heap.insert(new HeapNode(3, 2))).getCode());
		heap.extractMin();
		heap.extractMin();
		assertEquals(199, assertThrows(AuthException.class, heap::extractMin).getCode());
	}
}
