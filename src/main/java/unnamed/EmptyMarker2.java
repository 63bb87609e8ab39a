/*
 * Declares a package-private class with no members.
 */
package unnamed;

final class EmptyMarker2 {
}
