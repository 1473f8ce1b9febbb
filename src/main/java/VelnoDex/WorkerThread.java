// A background thread that runs work for a session.
package VelnoDex;

class WorkerThread extends Thread {
}
