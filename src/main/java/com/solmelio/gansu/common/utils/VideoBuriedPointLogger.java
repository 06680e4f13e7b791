package com.solmelio.gansu.common.utils;

import fm.jiecao.jcvideoplayer_lib.JCBuriedPoint;

/** The app's hook for the events of the single-video player (start, pause, resume, completion). */
public abstract class VideoBuriedPointLogger implements JCBuriedPoint {
}
