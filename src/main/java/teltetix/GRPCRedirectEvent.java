package teltetix;

/**
* Reported when a redirect is sent by the server.
**/
public class GRPCRedirectEvent extends java.util.EventObject  {
	public String location = null;
	/**
	* The location (URL) to be redirected to.
	**/

	public boolean accept = false;
	/**
	* Whether to follow the redirect or not.
	**/

	GRPCRedirectEvent(Object source) {
		super(source);
	}
}
