package app.model;

/**
 * Count is a string; parse it before arithmetic or sorting.
 */
public class BestPlaceItem {
    public String name;
    public String image;
    public String count;
    public String link;

}
