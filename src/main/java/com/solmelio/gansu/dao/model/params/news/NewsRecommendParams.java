/*
 * Collects the settings of a news recommendation request: a key, a count, a scenario, an item, one
 * or more user ids, a score flag, and a nested context of site, device, channel, session and
 * placement ids. Only setters are shown. Most string setters turn null into an empty string, so
 * those fields hold either a set value or stay null until set.
 */
package com.solmelio.gansu.dao.model.params.news;

import java.util.ArrayList;

public class NewsRecommendParams {

    private String api_key;
    private ContextInfoDTO context_info;
    private int count;
    private String item_id;
    private String scenario;
    private String user_id;
    /**
     * Raw ArrayList, so this class does not fix the element type.
     */
    private ArrayList user_id_arr;
    private boolean withScore;

    public void setApikey(String apikey) {
        this.api_key = apikey == null ? "" : apikey;
    }

    public void setContext_info(ContextInfoDTO context_info) {
        this.context_info = context_info;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id == null ? "" : item_id;
    }

    /**
     * Unlike most string setters here, scenario keeps a null as null.
     */
    public void setScenario(String scenario) {
        this.scenario = scenario;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id == null ? "" : user_id;
    }

    public void setUser_id_arr(ArrayList user_id_arr) {
        this.user_id_arr = user_id_arr;
    }

    public void setWithScore(boolean withScore) {
        this.withScore = withScore;
    }

    /**
     * Nested context block, in which every setter maps null to an empty string.
     */
    public static class ContextInfoDTO {
        private String site_id;
        private String device_id;
        private String channel_id;
        private String session_id;
        private String placement_id;

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id == null ? "" : channel_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id == null ? "" : device_id;
        }

        public void setPlacement_id(String placement_id) {
            this.placement_id = placement_id == null ? "" : placement_id;
        }

        public void setSession_id(String session_id) {
            this.session_id = session_id == null ? "" : session_id;
        }

        public void setSite_id(String site_id) {
            this.site_id = site_id == null ? "" : site_id;
        }
    }
}
