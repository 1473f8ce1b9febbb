package teltetix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class S3BucketListTest {

  @Test
  void addAllAndCloneCopyTheItems() throws Exception {
    S3Bucket bucket = new S3Bucket("photos", "2024-01-02T03:04:05.000Z", "owner-1", "Owner");
    S3BucketList list = new S3BucketList(new Vector(), false);
    assertTrue(list.addAll(Arrays.asList(bucket)));
    S3BucketList copy = (S3BucketList) list.clone();

    assertEquals(1, copy.size());
    assertEquals("photos", copy.item(0).getName());
    assertEquals("Owner", copy.item(0).getOwnerDisplayName());
    assertNotSame(bucket.getDelegate(), list.item(0).getDelegate());
    assertNotSame(list.item(0).getDelegate(), copy.item(0).getDelegate());

    S3BucketList readOnly = new S3BucketList(new Vector(), true);
    assertThrows(UnsupportedOperationException.class, () -> readOnly.addAll(Arrays.asList(bucket)));
  }
}
