package com.solmelio.gansu.dao.model.response.main;

/** The site's skin for this launch: 1 festival, 2 grey; whether ads come from elsewhere, the weather shows. */
public class SkinType {
    private int skinType;
    private int adFromOther;
    private int weatherShow;

    public int getSkinType() {
        return skinType;
    }

    public void setSkinType(int skinType) {
        this.skinType = skinType;
    }

    public int getAdFromOther() {
        return adFromOther;
    }

    public void setAdFromOther(int adFromOther) {
        this.adFromOther = adFromOther;
    }

    public int getWeatherShow() {
        return weatherShow;
    }

    public void setWeatherShow(int weatherShow) {
        this.weatherShow = weatherShow;
    }
}
