package com.solmelio.gansu.dao.model.events;

/** A video download has ended. */
public class DownLoadVideo {
}
