package com.solmelio.module_sxpolitics.adapter;

/** The activities page's banner adapter; the page only declares a field of it, and its banner pages come from BannerHolderCreator. */
public class ActiveBannerAdapter {
}
