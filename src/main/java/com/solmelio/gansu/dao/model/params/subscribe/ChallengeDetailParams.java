/*
 * Bundles a page number, a challenge id, a keyword and a sort point for one request, both as a
 * string map and as a Parcel that reads back the same four values in order.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class ChallengeDetailParams extends BaseParam {
    private int pageNum;
    private String challengeId;
    private String keyWord;
    private String sortPoint;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setChallengeId(String challengeId) {
        this.challengeId = challengeId;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setSortPoint(String sortPoint) {
        this.sortPoint = sortPoint;
    }

    public ChallengeDetailParams() {
    }

    /**
     * pageNum becomes decimal text, so 3 gives "3" and an unset value gives "0"; the three strings
     * are put as they are, so an unset one appears with a null value.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("challengeId", challengeId);
        map.put("keyWord", keyWord);
        map.put("sortPoint", sortPoint);
        return map;
    }

    /**
     * Writes the int before the strings; the Parcel constructor must read in this same order or
     * pageNum would be taken from string data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeString(challengeId);
        dest.writeString(keyWord);
        dest.writeString(sortPoint);
    }

    protected ChallengeDetailParams(Parcel in) {
        super(in);
        pageNum = in.readInt();
        challengeId = in.readString();
        keyWord = in.readString();
        sortPoint = in.readString();
    }

    public static final Creator<ChallengeDetailParams> CREATOR = new Creator<ChallengeDetailParams>() {
        @Override
        public ChallengeDetailParams createFromParcel(Parcel in) {
            return new ChallengeDetailParams(in);
        }

        @Override
        public ChallengeDetailParams[] newArray(int size) {
            return new ChallengeDetailParams[size];
        }
    };
}
