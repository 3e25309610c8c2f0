/*
 * Holds one shape entry as strings: id, category, title, subtitle and description. MainActivity
 * compares the id with "1" to "19" to choose the calculator screen an entry opens.
 */
package com.ixdetix.calculator.geometry;

public class ShapeItem {
    /**
     * The id is kept as text, so an entry opens a screen only if it carries one of those exact
     * strings, with no padding.
     */
    String id;
    String category;
    String title;
    String subtitle;
    String description;

    public String getTitle() {

        return this.title;
    }

    public String getId() {

        return this.id;
    }

    public String getDescription() {

        return this.description;
    }

    public String getCategory() {

        return this.category;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
