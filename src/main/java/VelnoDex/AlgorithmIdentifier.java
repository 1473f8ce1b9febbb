/*
 * Adds nothing to AsnElement; GeneralName relies on the inherited parse for directory names.
 */
package VelnoDex;

class AlgorithmIdentifier extends AsnElement {
}
