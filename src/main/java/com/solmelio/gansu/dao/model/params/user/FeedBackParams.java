/*
 * Feedback request parameters: getMap adds the text under "content" to the base map, while the
 * file list is not put in the map and moves only through the Parcel and getFiles. Parcel writes
 * and reads go base fields, content, then files, in matching order.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class FeedBackParams extends BaseParam {
    private String content;
    private List<String> files;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public FeedBackParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call comes first so its entries are already in the inherited map; an unset
        // content is put as a null value.
        super.getMap();
        map.put("content", content);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(content);
        dest.writeStringList(files);
    }

    protected FeedBackParams(Parcel in) {
        super(in);
        content = in.readString();
        // A null files list, written by writeStringList, is read back as null rather than an empty
        // list.
        files = in.createStringArrayList();
    }

    public static final Creator<FeedBackParams> CREATOR = new Creator<FeedBackParams>() {
        @Override
        public FeedBackParams createFromParcel(Parcel in) {
            return new FeedBackParams(in);
        }

        @Override
        public FeedBackParams[] newArray(int size) {
            return new FeedBackParams[size];
        }
    };
}
