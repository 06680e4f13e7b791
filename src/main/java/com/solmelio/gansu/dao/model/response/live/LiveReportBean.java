package com.solmelio.gansu.dao.model.response.live;

/** One report of a live event: a video (types 4, 5) or pictures (type 3; imgType 1, 5 or 6 for one, two or four). */
public class LiveReportBean {
    private int reportType;
    private String videoPath;
    private String videoCover_s;
    private String imgType;
    private String reportImg1_s;
    private String reportImg2_s;
    private String reportImg3_s;
    private String reportImg4_s;

    public int getReportType() {
        return reportType;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoCover_s() {
        return videoCover_s;
    }

    public String getImgType() {
        return imgType;
    }

    public String getReportImg1_s() {
        return reportImg1_s;
    }

    public String getReportImg2_s() {
        return reportImg2_s;
    }

    public String getReportImg3_s() {
        return reportImg3_s;
    }

    public String getReportImg4_s() {
        return reportImg4_s;
    }
}
