/*
 * Declares an empty final package-private class with no members.
 */
package unnamed;

final class EmptyHolder {
}
