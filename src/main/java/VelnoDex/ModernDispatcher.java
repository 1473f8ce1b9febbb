// The event dispatcher for JDK 1.4 and later, where the JDK 1.2 event-queue access serves unchanged.
package VelnoDex;

class ModernDispatcher extends Jdk2Dispatcher {
}
