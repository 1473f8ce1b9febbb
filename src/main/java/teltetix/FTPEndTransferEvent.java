package teltetix;

import java.util.EventObject;

/**
 * This event is fired after outgoing data (if any) and incoming data (if any) is processed at the end of the Transfer method.
 */
public class FTPEndTransferEvent extends EventObject {
    /**
     * indicates the direction of the transfer 0 (dtUpload) means that uploaded data has been entirely processed by the server. 1 (dtDownload) means that server returns downloaded data is fully processed.
     */
    public int direction = 0;

    FTPEndTransferEvent(Object source) {
        super(source);
    }
}
