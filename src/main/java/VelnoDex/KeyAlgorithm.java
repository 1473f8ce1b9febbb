// The key's AlgorithmIdentifier in an encrypted key structure.
package VelnoDex;

class KeyAlgorithm extends AlgorithmInfo {
}
