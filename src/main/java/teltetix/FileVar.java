/*
 * Holds one form file upload as a wrapper over a FileVarCore, which keeps the field name, file
 * name, content type and input data or stream. Getters read the core directly. Each setter
 * forwards to the core and rethrows its AuthException wrapped in a TelteTixException. FileVarList
 * reaches the core through getCore and the package-private constructor. clone wraps a cloned core.
 */
package teltetix;

import VelnoDex.AuthException;
import VelnoDex.FileVarCore;

import java.io.InputStream;

/**
* Contains information for a single form file upload.
**/
public class FileVar implements Cloneable {
	private FileVarCore core;

	public FileVar(){
		super();
		core = new FileVarCore();
	}

	public FileVar(String name, String value){
		super();
		core = new FileVarCore(name, value);
	}

	public FileVar(String name, InputStream value){
		super();
		core = new FileVarCore(name, value);
	}

	public FileVar(String name, byte[] value){
		super();
		// The byte array is cloned before it is stored, so later edits by the caller leave the
		// upload data unchanged; null stays null.
		core = new FileVarCore(name, value == null ? null : value.clone());
	}

	/**
	 * Wraps the given core without copying it, so this wrapper and any list holding the core share
	 * one state.
	 */
	FileVar(FileVarCore obj) {
		core = obj;
	}

	FileVarCore getCore() {return core;}

	/**
	* Content type of the parameter.
	**/
	public String getContentType() {
		return core.getContentType();
	}

	public void setContentType(String value) throws TelteTixException {
		try{
			core.setContentType(value);

		} catch(AuthException e) {
			throw new TelteTixException(e);
		}
	}

	/**
	* The local name of the file to be uploaded.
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

	public void setInputData(byte[] value) throws TelteTixException {
		try{
			// Cloning keeps the caller's later writes to the array out of the core; a null value
			// is passed through.
			core.setInputData(value == null ? null : value.clone());

		} catch(AuthException e) {
			throw new TelteTixException(e);
		}
	}

	public void setInputData(byte[] value, int length, int offset) throws TelteTixException {
		try{
			// This overload passes the caller's array as is, without the copy the one-argument
			// form makes.
			core.setInputData(value, length, offset);

		} catch(AuthException e) {
			throw new TelteTixException(e);
		}
	}

	public void setInputData(String value) throws TelteTixException {
		try{
			// The string is encoded with the platform default charset. A null value throws
			// NullPointerException before the core is reached.
			core.setInputData(value.getBytes());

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
		// The copy wraps the core returned by core.clone() rather than this instance's core.
		return new FileVar((FileVarCore) core.clone());
	}

}
