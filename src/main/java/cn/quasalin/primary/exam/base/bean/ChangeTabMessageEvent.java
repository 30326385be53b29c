/*
 * Message object holding one public tab index, fixed at construction.
 */
package cn.quasalin.primary.exam.base.bean;

public class ChangeTabMessageEvent {
    public int tabIndex;

    public ChangeTabMessageEvent(int tabIndex){
        this.tabIndex = tabIndex;
    }
}
