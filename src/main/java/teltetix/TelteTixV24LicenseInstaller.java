/*
 * Command-line program that obtains and installs a license file. With a "nodeid" or "build"
 * argument it prints that value and exits. Otherwise install prompts for name, email and product
 * key through the response reader and checks a non-trial key with inherited LicenseSupport
 * routines. It then fetches the license over HTTPS with the answers as query parameters, writes
 * the reply to the license writer or to a file beside the jar, verifies it with checkMachineKey
 * and copies the file into a folder under the user's home directory. setResponseReader must be
 * called before install.
 */
package teltetix;

import VelnoDex.LicenseSupport;

import java.io.File;
import java.net.URL;

/**
* License Installer application for TelteTix.
*
* prompts the user for information, then retrieves and installs a trial or full license for TelteTix.
*/
public class TelteTixV24LicenseInstaller extends LicenseSupport {

	/**
	 * Set by setResponseReader; prompt reads whole lines from it, and install reads one character
	 * from it at exit, so install needs it set first.
	 */
	private java.io.BufferedReader responseReader = null;
	
	/**
	 * When set, the downloaded license goes here instead of to the file from getLicenseFile, and
	 * install closes it through the PrintWriter wrapped around it.
	 */
	private java.io.Writer licenseWriter = null;

	public static void main(String[] args) {
		// Arguments are matched ignoring case, and the first one equal to "nodeid" or "build"
		// prints its value and returns before any prompt.
		for ( int i = 0; i < args.length; i++ ) {
			if ( args[i].equalsIgnoreCase("nodeid") ) {
				System.out.println(LIC_GETNODEID());
				return;
			}
			else if ( args[i].equalsIgnoreCase("build") ) {
				System.out.println("9544");
				return;
			}
		}
		TelteTixV24LicenseInstaller installer = new TelteTixV24LicenseInstaller();
		installer.setResponseReader(new java.io.InputStreamReader(System.in));
		installer.install();
	}
	
	public void setResponseReader(java.io.Reader responseReader){
		this.responseReader = new java.io.BufferedReader(responseReader);
	}
	
	public void setLicenseWriter(java.io.Writer writer) {
		this.licenseWriter = writer;
	}

	/**
	 * Derives the license path from where this class was loaded. Example: a URL file part of
	 * "file:/opt/lib/teltetix.jar!/teltetix/TelteTixV24LicenseInstaller.class" has pathStart 5 and
	 * cuts at "!", giving "/opt/lib/teltetix.jar", then "/opt/lib/IPJJV.lic". Loaded from a class
	 * folder, "/classes/teltetix/TelteTixV24LicenseInstaller.class" becomes "/classes/IPJJV.lic".
	 */
	public String getLicenseFile() {
		Class clazz = teltetix.TelteTixV24LicenseInstaller.class;
		String resourceName = "/" + clazz.getName().replace('.', '/') + ".class";
		URL url = clazz.getResource(resourceName);
		String pathToURL = url.getFile();
		int pathStart = 0;
		if ( pathToURL.startsWith("file:") ) pathStart = 5;
		int jarEnd = pathToURL.indexOf("!");
		if ( jarEnd > -1 ) pathToURL = pathToURL.substring(pathStart, jarEnd).replaceAll("teltetix.jar", "IPJJV.lic");
		else pathToURL = pathToURL.substring(pathStart).replaceAll(resourceName, "/IPJJV.lic");
		// Turns percent escapes such as %20 back into characters so the path names the real file.
		pathToURL = java.net.URLDecoder.decode(pathToURL);
		return pathToURL;
	}

	/**
	 * Stages run in order: locate the file, validate the input and build the request, download,
	 * verify, then copy to the home folder. Each stage that fails prints a message and returns,
	 * and the outer finally pauses for a keypress on every path.
	 */
	public void install() {
		
		java.io.File licenseFile = null;
		
		// Pause before terminating the app
		try {
			// Any exception while deriving the path ends install before any prompt.
			try {
				licenseFile = new java.io.File(getLicenseFile());
			} catch ( Exception e ) {
				System.out.println("Could not find teltetix.jar.");
				return;
			}
			String prod = "IPJJV";
			// req collects the query; each trimChars call appends "&key=value" with the value
			// URL-encoded, so ("name", "a b") adds "&name=a+b".
			String req = "https://lic.vendor.example/lic/?prod="+prod;
			try {
				String nodeid = LIC_GETNODEID();
				req += trimChars("nodeid", nodeid);
				req += trimChars("bld", "9544");

				System.out.println("Please enter your name and email address:");
				String name = prompt("Name");
				String email = prompt("Email Address");
				System.out.println();
				System.out.println("Please enter your Product Key:");
				System.out.println("  (you may use \"TRIAL\" as the product key to activate a trial license)");
				String productkey = prompt("Product Key");

				req += trimChars("name", name);
				req += trimChars("email", email);

				// "TRIAL" in any case skips every local check and only adds "a=trial".
				if ( productkey.equalsIgnoreCase("TRIAL") ) {
					req += trimChars("a", "trial");
				} else {
					req += trimChars("sno", productkey);
				

					// refkey starts as a single zero byte, and the later tests of refkey[0] == 0
					// read that as "no reference key yet".
					String refnum = "";
					refnum += "\0";
					byte[] refkey = refnum.getBytes();

					String demosig = "<DEMO_SIGNATURE_KEY>\0";
					byte[] sig = demosig.getBytes();
					addDigitPair(sig, (byte)"IPJJV".charAt(2), (byte)"IPJJV".charAt(4));

					// The key gets a trailing zero byte and passes through cleanKey before its
					// trimmed length is checked.
					byte[] pssno = (productkey + "\0").getBytes();
					cleanKey(pssno, 0);
					String pskey = new String(pssno);
					int dashlen = pskey.trim().length();
					// Keys shorter than 7 characters after trimming are rejected, and the catch
					// below prints the message.
					if ( dashlen < 7 ) {
						throw(new Exception("You must enter a valid Product Key in order to continue."));
					}
					
					if ( refkey[0] == 0 ) {
						// When the first byte is 88, the key is split. For dashlen 10, refkey (7
						// bytes) receives bytes 4 to 9 and keeps a zero last byte, while pssno
						// becomes bytes 1 to 3 plus a zero terminator, and pskey drops its first
						// character.
						if ( pssno[0] == 88 ) {
							refkey = new byte[7];
							System.arraycopy(pssno, dashlen-6, refkey, 0, 6);
							byte[] refpas = new byte[dashlen-6];
							refpas[dashlen-6-1] = 0;
							System.arraycopy(pssno, 1, refpas, 0, dashlen-6-1);
							pssno = refpas;
							if ( pskey.length() >= 1 ) pskey = pskey.substring(1);
						}
					}

					boolean subscriptionVerified = false;
					// Keys containing any of the three markers are tried as subscription keys
					// first. Without a reference key the user is asked for an access code, which
					// is sent as "key" and becomes refkey.
					if ( pskey.indexOf("1SUBR") > -1 || pskey.indexOf("SSUBR") > -1 || pskey.indexOf("CSUBR") > -1) {						
						if ( refkey[0] == 0 ) {
							System.out.println("Please enter the Subscription Access Code you received when you purchased the product:");
							String keystr = prompt("Access Code");
							req += trimChars("key", keystr);
							String refsub = (keystr + "\0");
							refkey = refsub.getBytes();
							cleanKey(refkey, 0);
						}
						
						String substr = "<SUBSCRIPTION_SIGNATURE_KEY>\0";
						byte[] subkey = substr.getBytes();
						addDigitPair(subkey, (byte)'U', (byte)'R');
						// A zero result means the signature matched, which marks the subscription
						// as verified and skips the standard checks below.
						if ( LIC_VERSIG(pssno, new byte[0], refkey, subkey) == 0 ) {
							subscriptionVerified = true;
						}
					}
					if ( !subscriptionVerified ) {
						// Signature, key version and build date are checked in turn, each only
						// while ret is still 0. A nonzero ret is shown as the letter 'A'+ret, so
						// ret 2 shows as 'C'.
						int ret = LIC_VERSIG(pssno, new byte[0], refkey, sig);
						if ( ret == 0 ) { 
							ret = LIC_CHECK_DTKEY_VERSION(pssno, 'J');
						}
						if ( ret == 0 ) { 
							ret = LIC_CHECK_DTKEY_BLDDATE(pssno, 9544);
							// A build-date failure gets its own message naming the last build the
							// key allows, from LIC_DATE_TO_BUILD_NUM.
							if ( ret != 0 ) {
								char errcode = (char)('A'+ret);								
								int bld = LIC_DATE_TO_BUILD_NUM(pssno);
								throw(new Exception("Product key is only valid for use with builds " + bld +
														" and earlier, but " +
														"the current build is " + 9544 + " [code: " + errcode + " nodeid: " + nodeid + "].")
									);
							}
						}
						if ( ret != 0 ) {
							char errcode = (char)('A'+ret);
							throw(new Exception("Invalid product key [code: " + errcode + " nodeid: " + nodeid + "]."));
						}
					}
					// A key that passed the local checks is sent with "a=xset".
					req += trimChars("a", "xset");
				}
			}
			catch ( Exception e ) {
				// Any exception in this block, including the validation messages thrown above and
				// read errors from prompt, ends install here.
				System.out.println("Error validating user input: " + e.getMessage());
				System.out.println("Contact support@vendor.example for further help.");
				return;
			}

			java.io.BufferedReader res = null;
			java.io.PrintWriter pw = null;
			try {
				System.out.println();
				System.out.println("Downloading license data...");
				// "setup=true" is added only to the fetched URL, not to req.
				java.net.URL url = new java.net.URL(req + trimChars("setup", "true"));
				res = new java.io.BufferedReader(new java.io.InputStreamReader(url.openStream()));
				if ( this.licenseWriter != null ) {
					pw = new java.io.PrintWriter(this.licenseWriter);
				} else {
					pw = new java.io.PrintWriter(new java.io.FileWriter(licenseFile));
				}
				String redLine = null;
				StringBuffer reqResponse = new StringBuffer();
				// Each line is written out as received and also buffered with a leading CRLF, so
				// the buffer starts with "\r\n".
				while ( (redLine = res.readLine()) != null ) {
					pw.println(redLine);
					reqResponse.append("\r\n");
					reqResponse.append(redLine);
				}
				System.out.println("Verifying license data...");
				// A reply without registry data holds an activation URL line followed by the error message.
				if ( reqResponse.length() > 0 && reqResponse.indexOf("REGEDIT4") == -1 ) {
					// Example: buffer "\r\nLINE1\r\nLINE2" skips to i=2, stops j at the CR after
					// LINE1, so req becomes "LINE1"; j then passes the line break and "LINE2"
					// becomes the exception message.
					int i = 0;
					char current = reqResponse.charAt(i);
					while ( current == '\r' || current == '\n' || current == '\t' || current == ' ' ) {
						current = reqResponse.charAt(++i);
					}
					int j = i;
					while ( current != '\r' && current != '\n' ) {
						current = reqResponse.charAt(++j);
					}
					req = reqResponse.substring(i, j);
					while ( current == '\r' || current == '\n' ) {
						current = reqResponse.charAt(++j);
					}
					redLine = reqResponse.substring(j);
					throw(new Exception(redLine));
				}
			} catch ( Exception e ) {
				// req now holds either the built request or the first line of a failed reply, and
				// it is printed for manual activation.
				System.out.println("Error downloading license: " + e.getMessage());
				System.out.println("\r\nPlease try to activate manually by going to: ");
				System.out.println(req);
				System.out.println("Contact support@vendor.example for further help.");
				return;
			} finally {
				// Runs on success and failure alike; closing pw also closes the writer given to
				// setLicenseWriter or the FileWriter.
				if ( res != null ) try { res.close(); } catch ( java.io.IOException e ) { }
				if ( pw != null ) {
					pw.flush();
					pw.close();
				}
			}

			// One-element arrays act as out-parameters for checkMachineKey, and errorCode[0]
			// becomes a letter the same way as above. If the check throws, the file at licenseFile
			// is deleted.
			int[] errorCode =new int[1];
			String[] errorMsg = new String[1];
			try {
				checkMachineKey( -1, null, errorCode, errorMsg, false );
				System.out.println("License installation succeeded.");
			} catch ( Exception ex1 ) {
				char errcode = (char)('A'+errorCode[0]);
				System.out.println("License verification failed [code: " + errcode + "]. Please try again.");
				System.out.println("Contact support@vendor.example for further help.");
				// Delete the license file.
				if ( licenseFile.exists() ) licenseFile.delete();
			}
			// The copy runs only while a file exists at licenseFile, which a failed verification
			// has tried to remove.
			if ( licenseFile.exists() ) {
				String home = System.getProperty("user.home");
				if ( home != null ) {
					// A separator is added only when user.home lacks a trailing one, so the folder
					// name is joined correctly either way.
					if ( !home.endsWith(java.io.File.separator) ) {
						home += java.io.File.separator;
					}
					home += ".nsoftware";
					
					File homefile = null;
					try {
						// Create the directory if it doesn't exist.
						// Don't care if it already exists, or if it couldn't be created.
						homefile = new File(home);
						// The result of mkdirs is ignored; if the folder is still missing, opening
						// the output below fails and prints the copy message.
						if ( !homefile.exists() ) homefile.mkdirs();
					} catch ( Exception ex2 ) {
						System.out.println("Could not create directory " + home + ".");
					}
					final String LICENSE_FILE = "IPJJV.lic";
					final int BUFFER_SIZE = 4096;
					home += java.io.File.separator + LICENSE_FILE;
					java.io.BufferedInputStream bis = null;
					java.io.BufferedOutputStream bos = null;
					try {
						bis = new java.io.BufferedInputStream(new java.io.FileInputStream(licenseFile));
						bos = new java.io.BufferedOutputStream(new java.io.FileOutputStream(new java.io.File(home)));
						byte[] buffer = new byte[BUFFER_SIZE];
						int read = 0;
						// Copies in 4096-byte blocks, flushing each one, until read returns no
						// bytes.
						while ( (read = bis.read(buffer)) > 0 ) {
							bos.write(buffer, 0, read);
							bos.flush();
						}
					} catch ( Exception ex3 ) {
						System.out.println("Failed to copy file to home folder of current user.");
					} finally {
						// Each stream is closed in its own try, so a failure closing one still
						// closes the other.
						if ( bis != null ) try { bis.close(); } catch ( java.io.IOException ex ) { }
						if ( bos != null ) try { bos.close(); } catch ( java.io.IOException ex ) { }
					}
				}
			}
		}
		finally {
			// Reached on every path, including early returns, and waits for one character from
			// responseReader before install ends.
			try {
				System.out.println();
				System.out.println("Press any key to exit...");
				responseReader.read();
			} catch ( java.io.IOException e ) { }
		}
	}

	/**
	 * At end of input readLine returns null. For the product key this makes equalsIgnoreCase
	 * throw, and the validation catch reports it.
	 */
	private String prompt(String message) throws java.io.IOException {
		System.out.print(message + ": ");
		return responseReader.readLine();
	}

	/**
	 * Encodes only the value, as UTF-8 form data; the key is inserted as given.
	 */
	private String trimChars(String key, String value) throws java.io.IOException {
		return "&" + key + "=" + java.net.URLEncoder.encode(value, "UTF-8");
	}
}
