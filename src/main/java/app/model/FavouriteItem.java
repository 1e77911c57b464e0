/*
 * Plain data holder for a favourite item, with price, rating and review count all kept as strings.
 */
package app.model;

public class FavouriteItem {
    public String title;
    public String image;
    public String price;
    public String link;
    public String validity;
    public String itemId;
    public String name;
    public String rating;
    public String totalReview;
}
