/*
 * Plain data holder pairing a text label with an image string.
 */
package app.model;

public class ImageItem {
    public String label;
    public String image;
}
