// The message listing entry (MessageInfoImpl) under the name message state records use.
package VelnoDex;

class MessageInfo extends MessageInfoImpl {
}
