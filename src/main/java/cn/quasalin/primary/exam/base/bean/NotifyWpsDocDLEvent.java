/*
 * Message carrying one avalible flag; the no-argument constructor leaves it false, and the setter
 * can change it later.
 */
package cn.quasalin.primary.exam.base.bean;

public class NotifyWpsDocDLEvent {

    public boolean avalible;

    public NotifyWpsDocDLEvent(){

    }

    public NotifyWpsDocDLEvent(boolean avalible) {
        this.avalible = avalible;
    }

    public boolean isAvalible() {
        return avalible;
    }

    public void setAvalible(boolean avalible) {
        this.avalible = avalible;
    }
}
