/*
 * Implements S3EventListener with empty callbacks for each bucket, object, part, prefix, metadata,
 * progress and transfer event. A subclass overrides only those it handles.
 */
package teltetix;

public class DefaultS3EventListener implements S3EventListener {

  public void bucketList(S3BucketListEvent e) {
  }

  public void endTransfer(S3EndTransferEvent e) {
  }

  /**
   * Errors are ignored unless this is overridden.
   */
  public void error(S3ErrorEvent e) {
  }

  public void fragmentComplete(S3FragmentCompleteEvent e) {
  }

  public void header(S3HeaderEvent e) {
  }

  public void log(S3LogEvent e) {
  }

  public void metadataList(S3MetadataListEvent e) {
  }

  public void objectList(S3ObjectListEvent e) {
  }

  public void partList(S3PartListEvent e) {
  }

  public void prefixList(S3PrefixListEvent e) {
  }

  public void progress(S3ProgressEvent e) {
  }

  /**
   * Leaves the event untouched, so it keeps the values it arrived with.
   */
  public void SSLServerAuthentication(S3SSLServerAuthenticationEvent e) {
  }

  public void SSLStatus(S3SSLStatusEvent e) {
  }

  public void startTransfer(S3StartTransferEvent e) {
  }

  public void transfer(S3TransferEvent e) {
  }

}
