/*
 * Holds package-visible display texts: four single spaces and two padded NA markers.
 */
package unnamed;

public final class DisplayDefaults {
	String blankText = " ";
	String naTextOne = " NA ";
	String naTextTwo = " NA ";
	String blankTextTwo = " ";
	String blankTextThree = " ";
	String blankTextFour = " ";
}
