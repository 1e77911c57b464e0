/*
 * Plain data holder for a popular place with contact, description and rating fields, and numeric
 * values such as rating and review totals kept as strings.
 */
package app.model;

public class PopularPlaceItem {
    public String title;
    public String image;
    public String address;
    public String phone;
    public String description;
    public String id;
    public String name;
    public String imageUrl;
    public String rating;
    public String reviewText;
    public String totalReview;
}
