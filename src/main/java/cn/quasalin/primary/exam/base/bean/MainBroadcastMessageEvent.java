/*
 * Mutable message holding a text content, an apkUrl string and a clickable flag. It is filled
 * either through the three-argument constructor or built empty and populated with the setters, and
 * every field is also public.
 */
package cn.quasalin.primary.exam.base.bean;

public class MainBroadcastMessageEvent {

    public String content;
    public String apkUrl;
    public boolean clickable;

    /**
     * Leaves content and apkUrl null and clickable false until the setters run.
     */
    public MainBroadcastMessageEvent(){

    }

    public MainBroadcastMessageEvent(String content, String apkUrl, boolean clickable) {
        this.content = content;
        this.apkUrl = apkUrl;
        this.clickable = clickable;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
