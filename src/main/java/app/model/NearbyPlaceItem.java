/*
 * Plain data holder for a nearby place and its review fields, with rating and review counts kept
 * as strings.
 */
package app.model;

public class NearbyPlaceItem {
    public String avatar;
    public String author;
    public String date;
    public String rating;
    public String text;
    public String id;
    public String name;
    public String image;
    public String reviews;
    public String totalReview;
}
