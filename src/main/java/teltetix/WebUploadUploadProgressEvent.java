package teltetix;

import java.util.EventObject;

/*
 Reports the progress of an upload.
*/
public class WebUploadUploadProgressEvent
    extends EventObject
{
  public int percentDone = 0;

  WebUploadUploadProgressEvent(Object source) {
    super(source);
  }

}
