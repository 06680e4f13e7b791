package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

// Stand-in for MagicIndicator's PositionData: where one title and its text lie in the navigator.
public class PositionData {
    public int left;
    public int right;
    public int contentLeft;
    public int contentRight;

    public int center() {
        return (left + right) / 2;
    }
}
