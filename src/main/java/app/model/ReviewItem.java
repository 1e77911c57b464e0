/*
 * Plain data holder for a review with place details, reviewer name, email and time, with all
 * values stored as strings.
 */
package app.model;

public class ReviewItem {
    public String title;
    public String image;
    public String address;
    public String phone;
    public String description;
    public String rating;
    public String review;
    public String time;
    public String name;
    public String email;
    public String imageUrl;
}
