package com.solmelio.module_city.response;

/** Where an uploaded picture or video of a city post now lies. */
public class CityUploadResponse extends CityBaseResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
