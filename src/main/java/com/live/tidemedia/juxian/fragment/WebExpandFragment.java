/*
 * Packs three strings into the arguments under the keys url, id and session, all stored as
 * strings. newInstance is the only code here that fills them, and nothing in this class reads them
 * back.
 */
package com.live.tidemedia.juxian.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class WebExpandFragment extends Fragment {
    private static final String ARG_PARAM1 = "url";
    private static final String ARG_PARAM2 = "id";
    private static final String ARG_PARAM3 = "session";


    public static WebExpandFragment newInstance(String param1,String param2,String param3) {
        WebExpandFragment fragment = new WebExpandFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    public WebExpandFragment() {
        // Required empty public constructor
    }


}
