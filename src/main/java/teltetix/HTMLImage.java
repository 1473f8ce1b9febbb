package teltetix;

import VelnoDex.AuthException;
import VelnoDex.EmbeddedImage;

/**
	*	Wraps the native data type. 
	*
	**/
public class HTMLImage implements Cloneable {
	private EmbeddedImage delegate = null;

	public HTMLImage() {
		this.delegate = new EmbeddedImage();
	}

	public HTMLImage(String file) {
		this.delegate = new EmbeddedImage(file);
	}

	/**
		*	Initializes an instance from the delegate instance 
		*
		**/
	HTMLImage(EmbeddedImage delegate) {
		this.delegate = delegate;
	}

	/**
		*	Get the delegate instance for this instance 
		*
		**/
	EmbeddedImage getDelegate() {
		return delegate;
	}

	//**************************************************************
	// data 
	/**
		*	The data (in bytes).
		*
		**/
	public byte[] getData() {
		return delegate.getData();
	}

	public void setData( byte[] value ) throws TelteTixException {
		try {
			delegate.setData(value != null ? (byte[]) (value.clone()) : null);
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	public void setData(byte[] data, int startPos, int length) throws TelteTixException {
		try {
			delegate.setDataRange(data,startPos,length);
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	public void setData(String data) throws TelteTixException {
		try {
			delegate.setData(data.getBytes());
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	//**************************************************************
	// file 
	/**
		*	The file.
		*
		**/
	public String getFile() {
		return delegate.getFile();
	}

	public void setFile( String value ) throws TelteTixException {
		try {
			delegate.setFile(value);
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	//**************************************************************
	// id 
	/**
		*	The image's ID.
		*
		**/
	public String getId() {
		return delegate.getId();
	}

	public void setId( String value ) throws TelteTixException {
		try {
			delegate.setId(value);
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	//**************************************************************
	// imageType 
	/**
		*	The image type (MIME type) of the image.
		*
		**/
	public String getImageType() {
		return delegate.getImageType();
	}

	public void setImageType( String value ) throws TelteTixException {
		try {
			delegate.setImageType(value);
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	/**
		*	Creates a copy of the instance and returns it.
		*
		**/
	@Override
	public Object clone() throws CloneNotSupportedException {
		return new HTMLImage((EmbeddedImage) this.delegate.clone());
	}

}
