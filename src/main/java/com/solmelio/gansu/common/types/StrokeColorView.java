package com.solmelio.gansu.common.types;

/** A view with a rounded outline whose colour follows its state. */
public interface StrokeColorView {
    void setStrokeColor(int color);
}
