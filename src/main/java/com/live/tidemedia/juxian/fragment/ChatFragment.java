/*
 * Holds one shared ChatFragment instance, created lazily on the first getChatFragment call and
 * returned on every later call.
 */
package com.live.tidemedia.juxian.fragment;

import androidx.fragment.app.Fragment;

public class ChatFragment extends Fragment {

    private static ChatFragment chatFragment;
    public ChatFragment() {
        // Required empty public constructor
    }


    public static ChatFragment getChatFragment() {
        if (chatFragment == null)
            chatFragment = new ChatFragment();
        return chatFragment;
    }




}
