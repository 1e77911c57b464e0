/*
 * Plain data holder for one category entry, with position and place totals stored as strings.
 */
package app.model;

public class CategoryItem {
    public String title;
    public String image;
    public String link;
    public String position;
    public String id;
    public String name;
    public String totalPlace;
}
