package com.solmelio.module_sxpolitics;

/** One attached picture of a question, as the server lists it. */
public class UploadPicModel {
    private String smallPicUrl;

    public String getSmallPicUrl() {
        return smallPicUrl;
    }

    public void setSmallPicUrl(String smallPicUrl) {
        this.smallPicUrl = smallPicUrl;
    }
}
