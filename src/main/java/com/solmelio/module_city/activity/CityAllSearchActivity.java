package com.solmelio.module_city.activity;

/** Searching the posts of one city class: the city search screen. */
public class CityAllSearchActivity extends CitySearchActivity {
}
