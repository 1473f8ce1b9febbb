package teltetix;

import VelnoDex.AuthException;
import VelnoDex.FTPConnectionData;

/**
 * This contains a set of FTPConnection properties.
 */
public class FTPConnection implements Cloneable {

    private FTPConnectionData delegate = null;

 
    FTPConnection(FTPConnectionData delegate){
    	this.delegate=delegate;
    }

    FTPConnectionData getDelegate() {
        return delegate;
    }



    /**
     * This returns the IP address of the client making this FTP connection to the control.
     */
    public String getClientAddress() {
    	
    		return delegate.getClientAddress();
    		
    }

    /**
     * This returns port of the connection making this FTP connection to the control.
     */
    public int getClientPort() {
    	
    		return delegate.getClientPort();
    	
    }

    /**
     * Return the current directory.
     */
    public String getCurrentDirectory() {
    	
    		return delegate.getCurrentDirectory();
    	
    }

    /**
     * Return the current file name.
     */
    public String getCurrentFileName() {
    	
    		return delegate.getCurrentFileName();
    	
    }

    /**
     * This property is used to transfer file data from the control to applet.
     */
    public byte[] getFileData() {
    	
    		return delegate.getFileData();
    	
    }

    /**
     * This property is used to transfer file data from applet to the control.
     */
    public void setFileData(byte[] newValue) throws TelteTixException{
    
	    try {
	    	delegate.setFileData((byte[])(newValue==null?null:((byte[])newValue.clone())));
	    } catch (AuthException e) {
	    	throw new TelteTixException(e);
	    }
    }

    /**
     * This property is used to transfer file data from applet to the control.
     */
    public void setFileData(byte[] newValue, int offset, int len) throws TelteTixException{
    
	    try {
	    	delegate.setFileData(newValue,offset,len);
	    } catch (AuthException e) {
	    	throw new TelteTixException(e);
	    }
    }

    public void setFileData(String newValue) throws TelteTixException {
	    try {
        delegate.setFileData(newValue.getBytes());
	    } catch (AuthException e) {
	    	throw new TelteTixException(e);
	    }
    }

 

    /**
     * This contains the connection Id.
     */
    public String getId() {
    	
    		return delegate.getId();
    	
    }

    /**
     * Shows if the connection is idle.
     */
    public boolean getIdle() {
    	
    		return delegate.getIdle();
    	
    }

    /**
     * The last command that the client sent to the server.
     */
    public String getLastCommand() {
    	
    		return delegate.getLastCommand();
    	
    }

    /**
     * Return the top root directory.
     */
    public String getRootDir() {
    	
    		return delegate.getRootDir();
    	
    }

    /**
     * The timeout in seconds for the control.
     */
    public int getTimeout() {
    	
    		return delegate.getTimeout();
    	
    }

    /**
     * Mode for Data transfer.
     */
    public int getTransferMode() {
    	
    		return delegate.getTransferMode();
    	
    }

    /**
     * Return username for the connection.
     */
    public String getUserName() {
    	
    		return delegate.getUserName();
    	
    }

    public Object clone()
            throws CloneNotSupportedException {
        return new FTPConnection((FTPConnectionData) delegate.clone());
    }


   
}
