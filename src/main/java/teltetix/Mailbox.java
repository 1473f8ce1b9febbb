/*
 * Wraps a MailboxData object and exposes its flags, name and separator. The package-private
 * constructor shares the given data object, while clone wraps a clone of it.
 */
package teltetix;

import VelnoDex.MailboxData;

public class Mailbox implements Cloneable{

	private MailboxData mailbox =  null;

	public Mailbox(){
		mailbox =  new MailboxData();
	}

	Mailbox(MailboxData mailbox){
		this.mailbox =  mailbox;
	}

	MailboxData getMailbox(){
		return mailbox;
	}

	public String getFlags(){
		return mailbox.getFlags();
	}

	public String getName(){
		return mailbox.getName();
	}

	public String getSeparator(){
		return mailbox.getSeparator();
	}


	@Override
	public Object clone() throws CloneNotSupportedException {
		return new Mailbox((MailboxData) mailbox.clone());
	}
}
