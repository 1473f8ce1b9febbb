/*
 * Holds one file attachment as a thin wrapper over a FileAttachmentCore, which stores the name,
 * file name, data and input stream. Getters read the core directly and setters forward to it. Each
 * setter rethrows the core's AuthException wrapped in a TelteTixException. FileAttachmentList
 * reaches the core through getCore and the package-private constructor.
 */
package teltetix;

import VelnoDex.AuthException;
import VelnoDex.FileAttachmentCore;

import java.io.InputStream;

/**
* Contains information about a single file attachment.
**/
public class FileAttachment implements Cloneable {
	private FileAttachmentCore core;

	public FileAttachment(){
		super();
		core = new FileAttachmentCore();
	}

	public FileAttachment(String name){
		super();
		core = new FileAttachmentCore(name);
	}

	public FileAttachment(String name, String resource){
		super();
		core = new FileAttachmentCore(name, resource);
	}

	public FileAttachment(String name, InputStream newFile){
		super();
		core = new FileAttachmentCore(name, newFile);
	}

	public FileAttachment(String name, InputStream newFile, String fileName){
		super();
		core = new FileAttachmentCore(name, newFile, fileName);
	}


	/**
	 * Shares the given core instead of copying it, so changes made through this wrapper show up in
	 * whatever list holds that core.
	 */
	FileAttachment(FileAttachmentCore obj) {
		core = obj;
	}

	FileAttachmentCore getCore() {return core;}

	/**
	* The data that is uploaded.
	**/
	public byte[] getData() {
		return core.getData();
	}

	public void setData(byte[] value) throws TelteTixException {
		try{
			// The array is cloned so that later edits by the caller do not reach the stored data;
			// a null value is passed on as null.
			core.setData(value == null ? null : value.clone());

		} catch(AuthException e) {
			throw new TelteTixException(e);
		}
	}

	public void setData(byte[] value, int length, int offset) throws TelteTixException {
		try{
			// Unlike the one-argument overload, this one hands the caller's array to the core
			// without a copy.
			core.setData(value, length, offset);

		} catch(AuthException e) {
			throw new TelteTixException(e);
		}
	}

	public void setData(String value) throws TelteTixException {
		try{
			// getBytes() encodes with the platform default charset. A null value throws
			// NullPointerException here, before the core is called.
			core.setData(value.getBytes());

		} catch(AuthException e) {
			throw new TelteTixException(e);
		}
	}

	/**
	* Name of the file whose contents need to be sent.
	**/
	public String getFileName() {
		return core.getFileName();
	}

	public void setFileName(String value) throws TelteTixException {
		try{
			core.setFileName(value);

		} catch(AuthException e) {
			throw new TelteTixException(e);
		}
	}

	/**
	* The InputStream from which to read the data.
	**/
	public InputStream getInputStream() {
		return core.getInputStream();
	}

	public void setInputStream(InputStream value) throws TelteTixException {
		try{
			core.setInputStream(value);

		} catch(AuthException e) {
			throw new TelteTixException(e);
		}
	}

	/**
	* Name of the data to be uploaded with the given content.
	**/
	public String getName() {
		return core.getName();
	}

	public void setName(String value) throws TelteTixException {
		try{
			core.setName(value);

		} catch(AuthException e) {
			throw new TelteTixException(e);
		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// The copy wraps the core returned by core.clone() instead of sharing this attachment's
		// core.
		return new FileAttachment((FileAttachmentCore) core.clone());
	}

}
