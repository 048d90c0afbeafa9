/*
 * Mutable per-device snapshot holding a name, a score, the current and previous AirModel readings
 * and an active flag. With no constructor, these start as null, 0.0 and false. The setters replace
 * references, and nothing here moves current into previous.
 */
package co.cysavan.awair.model;

public class DeviceState {

    private String name;
    private double score;
    private AirModel current;
    private AirModel previous;
    private boolean active;

    public void setScore(double score) {
        this.score = score;
    }

    public double getScore() {
        return score;
    }

    public AirModel getPrevious() {
        return previous;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrevious(AirModel previous) {
        this.previous = previous;
    }

    public AirModel getCurrent() {
        return current;
    }

    public void setCurrent(AirModel current) {
        this.current = current;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
