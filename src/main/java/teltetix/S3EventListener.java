package teltetix;

import java.util.EventListener;

/**
 *  This interface defines methods that must be implemented by classes that wish to handle events fired by the S3 component.
 *
 */
public interface S3EventListener extends EventListener {
    void bucketList(S3BucketListEvent e);

    void endTransfer(S3EndTransferEvent e);

    void error(S3ErrorEvent e);

    void fragmentComplete(S3FragmentCompleteEvent e);

    void header(S3HeaderEvent e);

    void log(S3LogEvent e);

    void metadataList(S3MetadataListEvent e);

    void objectList(S3ObjectListEvent e);

    void partList(S3PartListEvent e);

    void prefixList(S3PrefixListEvent e);

    void progress(S3ProgressEvent e);

    void SSLServerAuthentication(S3SSLServerAuthenticationEvent e);

    void SSLStatus(S3SSLStatusEvent e);

    void startTransfer(S3StartTransferEvent e);

    void transfer(S3TransferEvent e);

}
