/*
 * Pairs a space with an integer id and a selection flag; only the flag can change after
 * construction. The constructor boxes a primitive, so getSelected returns null only after
 * setSelected is passed null.
 */
package co.cysavan.awair.feature.overview.model;

import co.cysavan.awair.api.model.spaceroom.Space;

public class SpaceSelection {

    private Boolean selected;
    private Space space;
    private int id;

    public SpaceSelection(int id, Space space, boolean selected) {
        this.id = id;
        this.space = space;
        this.selected = selected;
    }

    public Boolean getSelected() {
        return selected;
    }

    public Space getSpace() {
        return space;
    }

    public int getId() {
        return id;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
