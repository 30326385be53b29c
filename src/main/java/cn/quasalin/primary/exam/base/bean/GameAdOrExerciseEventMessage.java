/*
 * Message carrying one public isSplash flag, given at construction and readable or replaceable
 * later through the getter and setter.
 */
package cn.quasalin.primary.exam.base.bean;

public class GameAdOrExerciseEventMessage {

    public boolean isSplash = false;

    public GameAdOrExerciseEventMessage(boolean isSplash) {
        this.isSplash = isSplash;
    }

    public boolean isSplash() {
        return isSplash;
    }

    public void setSplash(boolean splash) {
        isSplash = splash;
    }
}
