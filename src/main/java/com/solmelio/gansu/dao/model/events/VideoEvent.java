/*
 * Pairs the singleVideo string with an int duration. The only constructor sets both, and the
 * setters can replace either one later.
 */
package com.solmelio.gansu.dao.model.events;

public class VideoEvent {
    private String singleVideo;
    private int duration;

    public VideoEvent(String singleVideo, int duration) {
        this.singleVideo = singleVideo;
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public String getSingleVideo() {
        return singleVideo;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSingleVideo(String singleVideo) {
        this.singleVideo = singleVideo;
    }
}
