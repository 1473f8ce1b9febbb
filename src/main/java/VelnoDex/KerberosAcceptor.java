/*
 * Implements the accepting side of a Kerberos GSS-API exchange. acceptLogin must be called first:
 * it logs out any earlier login, sets the KDC and realm system properties, and logs in through an
 * in-memory JAAS configuration built from the keytab path and principal. acceptToken then feeds
 * each client token to a GSSContext, created lazily under the logged-in Subject, and returns the
 * reply token. getSourceName, getTargetName and isEstablished report on that context.
 */
package VelnoDex;

import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSManager;

class KerberosAcceptor
{
	/**
	 * Created on the first acceptToken call and discarded by each acceptLogin.
	 */
	private GSSContext context = null;
	private LoginContext loginContext = null;
	private String keyTabPath = "";
	private String principal = "";
	private String kdcHost = "";
	private String realm = "";

	public void setKdcHost(String value)
	{
		kdcHost = value;
	}

	public void setRealm(String value)
	{
		realm = value;
	}

	public void acceptLogin(String principal, String keyTabPath)
	{
		this.keyTabPath = keyTabPath;
		this.principal = principal;
		context = null;

		if (loginContext != null)
		{
			// A failed logout of the previous login is ignored so the new login can proceed.
			try
			{
				loginContext.logout();
			}
			catch (LoginException ex)
			{
			}
		}

		loginContext = null;

		try
		{
			// The properties are set before the LoginContext is built, so this login sees the KDC
			// and realm chosen here.
			applyKrbProperties();
			// A null Subject lets LoginContext create a fresh one, and the configuration is
			// supplied directly instead of being read from a file.
			loginContext = new LoginContext("com.sun.security.jgss.accept", (Subject) null, null, createLoginConfig());
			loginContext.login();
		}
		catch (LoginException ex)
		{
			throw new AuthException(ex);
		}

	}

	public byte[] acceptToken(byte[] inToken)
	{
		try
		{
			final byte[] inputToken = inToken;
			// Exceptions raised inside the privileged action are stored in this one-element array
			// and rethrown after doAs returns.
			final AuthException[] errors = new AuthException[] { null };

			byte[] result = (byte[]) Subject.doAs(loginContext.getSubject(), new PrivilegedAction()
			{
				public byte[] acceptContext()
				{
					try
					{
						if (context == null)
						{
							GSSManager manager = GSSManager.getInstance();
							// A null credential makes the context accept with the default acceptor
							// credentials, here those of the Subject passed to doAs.
							GSSCredential credential = null;

							context = manager.createContext(credential);
						}

						// Returns the token to send back to the client, which may be null when no
						// reply is needed.
						return context.acceptSecContext(inputToken, 0, inputToken.length);
					}
					catch (Exception ex)
					{
						errors[0] = new AuthException(ex);
					}

					return null;
				}

				@Override
				public Object run()
				{
					return acceptContext();
				}
			});

			if (errors[0] != null)
			{
				throw errors[0];
			}

			return result;
		}
		catch (Exception ex)
		{
			// Every failure, including a rethrown stored one, is wrapped in a new AuthException.
			throw new AuthException(ex);
		}

	}

	public String getSourceName()
	{
		try
		{
			// Returns an empty string before any token has been accepted.
			return context == null ? "" : context.getSrcName().toString();
		}
		catch (Exception ex)
		{
			throw new AuthException(ex);
		}

	}

	public String getTargetName()
	{
		try
		{
			return context == null ? "" : context.getTargName().toString();
		}
		catch (Exception ex)
		{
			throw new AuthException(ex);
		}

	}

	public boolean isEstablished()
	{
		return context == null ? false : context.isEstablished();
	}

	private Configuration createLoginConfig()
	{
		return new Configuration()
		{
			@Override
			public AppConfigurationEntry[] getAppConfigurationEntry(String name)
			{
				// Only the accept entry name gets options; any other name yields null.
				if (name.equals("com.sun.security.jgss.accept"))
				{
					Map options = new HashMap();
					options.put("isInitiator", "false");
					options.put("storeKey", "true");

					// With a keytab, prompting is disabled and keys come from that file; without
					// one, prompting is allowed.
					if (!CodecUtil.isNullOrEmpty(keyTabPath))
					{
						options.put("doNotPrompt", "true");
						options.put("useKeyTab", "true");
						options.put("keyTab", keyTabPath);
					}
					else
					{
						options.put("doNotPrompt", "false");
					}

					if (CodecUtil.isNullOrEmpty(principal))
					{
						// "*" leaves the acceptor unbound to a single principal, so any principal
						// available from the keytab can accept.
						options.put("principal", "*");
					}
					else
					{
						options.put("principal", principal);
					}

					AppConfigurationEntry entry = new AppConfigurationEntry("com.sun.security.auth.module.Krb5LoginModule", AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, options);

					return new AppConfigurationEntry[]
					{ entry };
				}

				return null;
			}
		};
	}

	/**
	 * These are JVM-wide system properties, so they affect all Kerberos use in the process.
	 */
	private void applyKrbProperties()
	{
		if (kdcHost.length() > 0)
		{
			System.setProperty("java.security.krb5.kdc", kdcHost);
		}

		String realm1 = realm;

		// Without an explicit realm, take it from the principal's suffix.
		if (realm1.length() == 0 && principal.length() > 0)
		{
			int pos = principal.indexOf("@");

			if (pos > 0)
			{
				realm1 = principal.substring(pos + 1);
			}
		}

		if (realm1.length() > 0)
		{
			System.setProperty("java.security.krb5.realm", realm1);
		}

	}
}
