package com.live.tidemedia.juxian.bean;

// Stand-in for the Juxian SDK's service addresses.
public class NetConstant {
    public static final String ACT_DYNAMIC = "https://live.juxian.example/api/act/dynamic";
    public static final String ACT_DETAIL = "https://live.juxian.example/api/act/detail";
}
