/*
 * Wraps a MIMEPartData object and gives callers typed access to a part's headers, content type,
 * content disposition, file name, name and decoded content. Content can be supplied at
 * construction or later through setters, as a file name, bytes or an input stream. Every setter
 * forwards to the data object and rethrows CoreException as TelteTixException, as do
 * getDecodedFile and getDecodedString. The remaining getters return the delegate's values
 * directly, and clone gives the copy its own cloned data object.
 */
package teltetix;

import VelnoDex.CoreException;
import VelnoDex.MIMEPartData;

import java.io.InputStream;

public class MIMEPart implements Cloneable{

	/**
	 * These codes go to setEncoding and come back from getEncoding, numbered 0 to 5.
	 */
	public static final int pe7Bit =  0;
	public static final int peQuotedPrintable =  1;
	public static final int peBase64 =  2;
	public static final int pe8Bit =  3;
	public static final int peBinary =  4;
	public static final int peUUEncode =  5;

	private MIMEPartData part =  null;

	public MIMEPart(){
		part =  new MIMEPartData();
	}

	public MIMEPart(String fileName){
		part =  new MIMEPartData(fileName);
	}

	/**
	 * The array is cloned before the data object is built, so later edits by the caller do not
	 * change the part; null is passed on as null.
	 */
	public MIMEPart(byte[] value){
		part =  new MIMEPartData((value !=  null) ? (byte[]) value.clone() : null);
	}

	/**
	 * The constructor itself neither reads nor closes the stream; it only hands the stream to the
	 * data object.
	 */
	public MIMEPart(InputStream partInputStream){
		part =  new MIMEPartData(partInputStream);
	}

	public MIMEPart(InputStream partInputStream, String contentType){
		part =  new MIMEPartData(partInputStream, contentType);
	}

	/**
	 * Package-private; it wraps an existing data object without copying it, so the wrappers that
	 * MIMEPartList creates share state with its backing items.
	 */
	MIMEPart(MIMEPartData part){
		this.part =  part;
	}

	MIMEPartData getPart(){
		return part;
	}

	public String getContentDisposition(){
		return part.getContentDisposition();
	}

	public void setContentDisposition(String contentDisposition) throws TelteTixException{
		try{
			part.setContentDisposition(contentDisposition);
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	public String getContentDispositionAttr(){
		return part.getContentDispositionAttr();
	}

	public void setContentDispositionAttr(String contentDispositionAttr) throws TelteTixException{
		try{
			part.setContentDispositionAttr(contentDispositionAttr);
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	public String getContentId(){
		return part.getContentId();
	}

	public void setContentId(String contentId) throws TelteTixException{
		try{
			part.setContentId(contentId);
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	public String getContentType(){
		return part.getContentType();
	}

	public void setContentType(String contentType) throws TelteTixException{
		try{
			part.setContentType(contentType);
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	public String getContentTypeAttr(){
		return part.getContentTypeAttr();
	}

	public void setContentTypeAttr(String contentTypeAttr) throws TelteTixException{
		try{
			part.setContentTypeAttr(contentTypeAttr);
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	/**
	 * Unlike the plain getters, this read goes through the CoreException handler and can fail with
	 * TelteTixException.
	 */
	public String getDecodedFile() throws TelteTixException{
		try{
			return part.getDecodedFile();
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	public void setDecodedFile(String decodedFile) throws TelteTixException{
		try{
			part.setDecodedFile(decodedFile);
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	public byte[] getDecodedString() throws TelteTixException{
		try{
			return part.getDecodedString();
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	/**
	 * The array is copied first, so the stored content is isolated from later changes to the
	 * caller's array.
	 */
	public void setDecodedString(byte[] value) throws TelteTixException{
		try{
			part.setDecodedString((value !=  null) ? (byte[]) value.clone() : null);
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	/**
	 * The caller's array and its off/len range go straight to the delegate with no local copy.
	 */
	public void setDecodedString(byte[] value, int off, int len) throws TelteTixException{
		try{
			part.setDecodedString(value, off, len);
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	/**
	 * Encodes with the platform default charset; a null value throws NullPointerException before
	 * the handler is reached.
	 */
	public void setDecodedString(String value) throws TelteTixException{
		try{
			part.setDecodedString(value.getBytes());
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	public int getEncoding(){
		return part.getEncoding();
	}

	public void setEncoding(int encoding) throws TelteTixException{
		try{
			part.setEncoding(encoding);
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	public String getFileName(){
		return part.getFileName();
	}

	public void setFileName(String fileName) throws TelteTixException{
		try{
			part.setFileName(fileName);
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	public String getHeaders(){
		return part.getHeaders();
	}

	public void setHeaders(String headers) throws TelteTixException{
		try{
			part.setHeaders(headers);
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	public String getName(){
		return part.getName();
	}

	public void setName(String name) throws TelteTixException{
		try{
			part.setName(name);
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	public InputStream getPartInputStream(){
		return part.getPartInputStream();
	}

	public void setPartInputStream(InputStream partInputStream) throws TelteTixException{
		try{
			part.setPartInputStream(partInputStream);
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	public int getSize(){
		return part.getSize();
	}

	/**
	 * Returns a new wrapper over a clone of the data object, so the copy and the original do not
	 * share a data object.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return new MIMEPart((MIMEPartData) part.clone());
	}
}
