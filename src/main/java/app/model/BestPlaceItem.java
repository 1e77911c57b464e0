/*
 * Plain data holder for one best-place entry, with every value, including counts, kept as a
 * string.
 */
package app.model;

public class BestPlaceItem {
    public String name;
    public String image;
    public String count;
    public String link;
    public String id;
    public String imageUrl;
    public String venueCount;

}
