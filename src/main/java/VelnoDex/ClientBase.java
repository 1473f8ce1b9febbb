/*
 * Defines a package-private subclass of ComponentBase that adds no members of its own.
 */
package VelnoDex;

class ClientBase extends ComponentBase {
}
