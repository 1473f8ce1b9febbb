package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RecordTest {

	@Test
	void aBatchHoldsRecordsWhoseClonesShareTheirBlocks() throws CloneNotSupportedException {
		Batch batch = new Batch();
		Record record = new Record();
		record.key = new KeyBlock(3, new byte[] { 7 });
		record.startOffset = 10;
		record.endOffset = 25;
		record.totalLength = 15;
		batch.entries.add(record);
		assertSame(AttributeBase.EMPTY_BYTES, record.inputBuffer);

		Record copy = (Record) batch.entries.get(0).clone();
		assertNotSame(record, copy);
		assertEquals(15, copy.totalLength);
		assertSame(record.key, copy.key);
		assertSame(record.header, copy.header);
	}
}
