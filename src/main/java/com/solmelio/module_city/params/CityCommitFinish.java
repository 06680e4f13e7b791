package com.solmelio.module_city.params;

/** Posted when a city post was sent or a city screen closes: the city screens on the way close. */
public class CityCommitFinish {
}
