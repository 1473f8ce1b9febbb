// The AES block transforms of CipherCore, under the name the mode classes use.
package VelnoDex;

class BlockCipherCore extends CipherCore {
}
