/*
 * Contract for labelled items that test overlap with, and accept, an integer range.
 */
package unnamed;

public interface Schedulable {

    public String getLabel();
    public boolean isOverlapping(int low, int high);
    public void assignRange(int low, int high);
}
