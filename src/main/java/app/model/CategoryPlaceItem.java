/*
 * Holds one place of a category list as plain strings, rating and review counts included, with no
 * parsing or checks.
 */
package app.model;

/**
 * All fields, id included, are public strings that start null.
 */
public class CategoryPlaceItem {
    public String id;
    public String title;
    public String image;
    public String subtitle;
    public String link;
    public String name;
    public String rating;
    public String reviews;
}
