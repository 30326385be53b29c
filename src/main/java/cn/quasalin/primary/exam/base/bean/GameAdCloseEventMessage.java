/*
 * Message carrying one public flag for whether an ad completed; the constructor sets it, and the
 * accessors read or replace it later.
 */
package cn.quasalin.primary.exam.base.bean;

public class GameAdCloseEventMessage {

    public boolean isAdComplete = false;

    public GameAdCloseEventMessage(boolean isAdComplete) {
        this.isAdComplete = isAdComplete;
    }

    public boolean isAdComplete() {
        return isAdComplete;
    }

    public void setAdComplete(boolean adComplete) {
        isAdComplete = adComplete;
    }
}
